/*
 * Sets a listener on an OguryRewardedAd through the ArgFunction interface, taking both the ad and
 * the listener from the argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.ArrayList;

public final class RewardedAdSetListenerBridge implements ArgFunction {
    public final RewardedAdHolder holder;

    public RewardedAdSetListenerBridge(RewardedAdHolder rewardedAdHolder) {
        this.holder = rewardedAdHolder;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext functionContext) {
        ((OguryRewardedAd) args.get(0)).setListener((OguryRewardedAdListener) args.get(1));
        // Needs at least two arguments, the ad first and the listener second; it always returns
        // null because only the side effect matters.
        return null;
    }
}
