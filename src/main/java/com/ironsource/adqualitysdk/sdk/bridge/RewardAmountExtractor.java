package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

/**
 * Returns the amount of the {@link RewardItem} passed as first argument.
 */
public final class RewardAmountExtractor implements ArgFunction {

    public final AdContext2 adContext;

    public RewardAmountExtractor(final AdContext2 extractor) {
        this.adContext = extractor;
    }

    @Override
    public final Object invoke(final ArrayList args,
                    final FunctionContext context) {
        return ((RewardItem) SafeListUtils.castOrThrow(args, 0,
                RewardItem.class)).getAmount();
    }
}
