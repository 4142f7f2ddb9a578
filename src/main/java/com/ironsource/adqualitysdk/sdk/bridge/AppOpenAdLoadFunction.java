package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class AppOpenAdLoadFunction implements ArgFunction {
    public final AdContext2 adContext2;

    public AppOpenAdLoadFunction(AdContext2 adContext2) {
        this.adContext2 = adContext2;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        AdContext2 adContext2 = this.adContext2;
        return new AppOpenAdLoadCallbackWrapper(adContext2, (AppOpenAd.AppOpenAdLoadCallback) SafeListUtils.castOrThrow(args, 0, AppOpenAd.AppOpenAdLoadCallback.class), context);
    }
}
