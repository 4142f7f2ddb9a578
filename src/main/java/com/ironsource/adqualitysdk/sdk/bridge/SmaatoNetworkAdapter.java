/*
 * Adapter that ties the Smaato SDK to the bridge. It names SmaatoSdk as the SDK class, creates an
 * AdResponseSource as the handler, and returns fixed version and package strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoNetworkAdapter extends NetworkAdapter {

    @Override
    public final Class getSdkClass() {
        return SmaatoSdk.class;
    }

    @Override
    public final JsBridgeHandler createSource() {
        return new AdResponseSource(StringFog.decrypt("", ""));
    }

    @Override
    public final String getVersionName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getPackageName() {
        return StringFog.decrypt("", "");
    }

}
