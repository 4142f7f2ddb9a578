/*
 * Adapter that ties the Unity services SDK to the bridge. It names UnityServices as the SDK class,
 * creates an AdDataSource as the handler, and returns fixed version and package strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.UnityServices;

public final class UnityNetworkAdapter extends NetworkAdapter {

    @Override
    public final Class getSdkClass() {
        // AdUnitNetworkAdapter builds a fresh instance of this class to test whether Unity is
        // available.
        return UnityServices.class;
    }

    @Override
    public final JsBridgeHandler createSource() {
        return new AdDataSource(StringFog.decrypt("", ""));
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
