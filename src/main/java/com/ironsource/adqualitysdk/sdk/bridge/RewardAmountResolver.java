/*
 * Result handler that reads the first argument as a PAGRewardItem and returns its reward amount.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardAmountResolver implements ResultHandler {
    public final AdHolder holder;

    public RewardAmountResolver(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        // Needs at least one argument of that type; otherwise indexing or the cast throws.
        PAGRewardItem item = (PAGRewardItem) arguments.get(0);
        return item.getRewardAmount();
    }
}
