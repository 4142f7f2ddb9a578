/*
 * Describes the myTarget network to the bridge: its name and adapter version strings, the SDK
 * class it maps to, and a factory for its MyTargetHost handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.common.MyTargetManager;

public final class MyTargetAdapter extends NetworkAdapter {
    @Override
    public final String getNetworkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSdkClass() {
        return MyTargetManager.class;
    }

    @Override
    public final String getAdapterVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final JsBridgeHandler createAdapter() {
        // Each call builds a new host instead of reusing one.
        return new MyTargetHost(StringFog.decrypt("", ""));
    }
}
