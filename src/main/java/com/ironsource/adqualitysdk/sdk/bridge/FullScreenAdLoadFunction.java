/*
 * Fetches the FullScreenContentCallback at index 0 through SafeListUtils.castOrThrow. It returns a
 * new FullScreenContentCallbackWrapper that holds the host, that callback and the calling context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;

public final class FullScreenAdLoadFunction implements ArgFunction {
    public final MobileAdsHost host;

    public FullScreenAdLoadFunction(MobileAdsHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return new FullScreenContentCallbackWrapper(host, SafeListUtils.castOrThrow(args, 0, FullScreenContentCallback.class), context);
    }
}
