/*
 * Abstract adapter base that fixes the version name and supplies an AdHolder as the bridge source,
 * leaving the remaining NetworkAdapter methods to subclasses.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class SimpleNetworkAdapter extends NetworkAdapter {

    @Override
    public final String getVersionName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final JsBridgeHandler createSource() {
        return new AdHolder(StringFog.decrypt("", ""));
    }
}
