package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.util.ArrayList;

public final class MBridgeSdkFunction implements ArgFunction {
    public final BannerHolder2 bannerHolder;

    public MBridgeSdkFunction(BannerHolder2 bannerHolder) {
        this.bannerHolder = bannerHolder;
    }

    @Override
    public final Object invoke(ArrayList pParams, FunctionContext pContext) {
        return MBridgeSDKFactory.getMBridgeSDK();
    }
}
