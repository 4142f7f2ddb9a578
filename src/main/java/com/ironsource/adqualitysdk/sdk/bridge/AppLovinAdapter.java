/*
 * Network adapter that recognises the AppLovin SDK through the AppLovinSdk class and supplies
 * decoded network name and adapter version strings. createAdapter builds a new AdapterConfig
 * around a decoded ad-unit class name on every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppLovinAdapter extends NetworkAdapter {

    @Override
    public String getAdapterVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getSdkClass() {
        return AppLovinSdk.class;
    }

    @Override
    public String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public JsBridgeHandler createAdapter() {
        String adUnitClassName = StringFog.decrypt("", "");
        return new AdapterConfig(adUnitClassName);
    }

}
