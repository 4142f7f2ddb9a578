package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;

public final class FullScreenAdLoadFunction implements ArgFunction {
    public final AdContext2 adContext2;

    public FullScreenAdLoadFunction(AdContext2 adContext2) {
        this.adContext2 = adContext2;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        AdContext2 adContext2 = this.adContext2;
        return new FullScreenContentCallbackWrapper(adContext2, (FullScreenContentCallback) SafeListUtils.castOrThrow(args, 0, FullScreenContentCallback.class), context);
    }
}
