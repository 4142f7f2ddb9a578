/*
 * Network adapter for the MBridge SDK. It reports MBridgeSDK as the SDK class to detect and builds
 * a new MBridgeHost bridge handler on each createAdapter call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.MBridgeSDK;

public final class MBridgeTracker extends NetworkAdapter {

    @Override
    public final String getDisplayName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class<MBridgeSDK> getSdkClass() {
        return MBridgeSDK.class;
    }

    @Override
    public final String getPackageName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final JsBridgeHandler createAdapter() {
        return new MBridgeHost(StringFog.decrypt("", ""));
    }
}
