package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class AppOpenResponseInfoFunction implements ArgFunction {
    public final AdContext2 adContext2;

    public AppOpenResponseInfoFunction(AdContext2 adContext2) {
        this.adContext2 = adContext2;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return ((AppOpenAd) SafeListUtils.castOrThrow(args, 0, AppOpenAd.class)).getResponseInfo();
    }
}
