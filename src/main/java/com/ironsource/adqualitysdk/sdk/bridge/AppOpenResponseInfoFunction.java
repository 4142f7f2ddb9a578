/*
 * Fetches the AppOpenAd at index 0 through SafeListUtils.castOrThrow and returns its
 * getResponseInfo() result to the bridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class AppOpenResponseInfoFunction implements ArgFunction {
    public final MobileAdsHost host;

    public AppOpenResponseInfoFunction(MobileAdsHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return SafeListUtils.castOrThrow(args, 0, AppOpenAd.class).getResponseInfo();
    }
}
