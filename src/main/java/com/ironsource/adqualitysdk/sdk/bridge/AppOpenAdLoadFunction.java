/*
 * Fetches the AppOpenAd.AppOpenAdLoadCallback at index 0 through SafeListUtils.castOrThrow. It
 * returns a new AppOpenAdLoadCallbackWrapper bound to the host, that callback and the calling
 * context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class AppOpenAdLoadFunction implements ArgFunction {
    public final MobileAdsHost host;

    public AppOpenAdLoadFunction(MobileAdsHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return new AppOpenAdLoadCallbackWrapper(host, SafeListUtils.castOrThrow(args, 0, AppOpenAd.AppOpenAdLoadCallback.class), context);
    }
}
