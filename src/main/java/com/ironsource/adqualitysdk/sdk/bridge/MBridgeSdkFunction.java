/*
 * Bridge function that ignores its arguments and context and returns the SDK instance given by
 * MBridgeSDKFactory.getMBridgeSDK.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.util.ArrayList;

public final class MBridgeSdkFunction implements ArgFunction {
    public final MBridgeHost host;

    public MBridgeSdkFunction(MBridgeHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return MBridgeSDKFactory.getMBridgeSDK();
    }
}
