/*
 * Describes the InMobi SDK to the bridge. The adapter name and SDK version are constant strings,
 * and the SDK class is InMobiSdk. Each createHandler call builds a new AdResponseHolder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InMobiAdapter extends NetworkAdapter {

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return InMobiSdk.class;
    }

    @Override
    public final String getSdkVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final JsBridgeHandler createHandler() {
        return new AdResponseHolder(StringFog.decrypt("", ""));
    }
}
