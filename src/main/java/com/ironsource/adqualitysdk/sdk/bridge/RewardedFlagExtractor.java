/*
 * Result handler that treats its first argument as an ad set and returns whether it is rewarded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

public final class RewardedFlagExtractor implements ResultHandler {

    public final AdResponseHolder adResponseHolder;

    public RewardedFlagExtractor(final AdResponseHolder adResponseHolder) {
        this.adResponseHolder = adResponseHolder;
    }

    @Override
    public final Object invoke(final ArrayList args, final FunctionContext invocationContext) {
        // The boolean is boxed to Boolean to fit the Object return type; an empty list or another
        // element type throws.
        return ((AdSet) args.get(0)).isRewarded();
    }
}
