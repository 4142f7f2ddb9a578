/*
 * Bridge function reporting whether a video ad is rewarded: invoke casts its first argument to
 * VideoAd and returns isRewarded, boxed as Boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class VideoAdRewardedFunction implements ArgFunction {

    public final AdContext adContext;

    public VideoAdRewardedFunction(AdContext adContext) {
        this.adContext = adContext;
    }

    @Override
    public final Object invoke(ArrayList list, FunctionContext functionContext) {
        return ((VideoAd) list.get(0)).isRewarded();
    }
}
