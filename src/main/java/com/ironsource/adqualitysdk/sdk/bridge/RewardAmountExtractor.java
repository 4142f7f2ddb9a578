/*
 * Extracts the reward amount from a RewardItem passed as the first argument. The argument is
 * checked and cast through SafeListUtils.castOrThrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

/**
 * Returns the amount of the {@link RewardItem} passed as first argument.
 */
public final class RewardAmountExtractor implements ArgFunction {

    public final MobileAdsHost host;

    public RewardAmountExtractor(final MobileAdsHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(final ArrayList args,
                    final FunctionContext context) {
        // The int amount is autoboxed into an Integer, because invoke returns Object.
        return SafeListUtils.castOrThrow(args, 0, RewardItem.class).getAmount();
    }
}
