/*
 * Argument function that installs the RewardedListener at argument index 0 through the static
 * Rewarded.setRewardedListener, which is not tied to any instance; it returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.ArrayList;

public final class SetRewardedListenerCall implements ArgFunction {
    public final FairBidAdapterInstance delegate;

    public SetRewardedListenerCall(FairBidAdapterInstance delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        Rewarded.setRewardedListener((RewardedListener) args.get(0));
        return null;
    }
}
