/*
 * Argument function that returns the reward name of the PAGRewardItem passed as its first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardNameGetter implements ArgFunction {
    public final AdHolder holder;

    public RewardNameGetter(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext functionContext) {
        // Input of any other type throws ClassCastException.
        return ((PAGRewardItem) args.get(0)).getRewardName();
    }
}
