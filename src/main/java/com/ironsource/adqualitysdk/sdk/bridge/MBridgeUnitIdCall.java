package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.ArrayList;

public final class MBridgeUnitIdCall implements ArgFunction {
    public final BannerHolder2 delegate;

    public MBridgeUnitIdCall(BannerHolder2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        return ((MBridgeIds) args.get(0)).getUnitId();
    }
}
