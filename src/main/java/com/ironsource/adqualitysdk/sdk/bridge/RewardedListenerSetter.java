/*
 * Bridge function that installs the listener in its second argument on the BidMachine RewardedAd
 * in its first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.ArrayList;

/** 协议 RewardedAd.listener set */
public final class RewardedListenerSetter implements ArgFunction {
    public final AdDisplayHolder holder;

    public RewardedListenerSetter(AdDisplayHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext scope) {
        ((RewardedAd) args.get(0)).setListener((RewardedListener) args.get(1));
        // The setter has no value, so the call yields null; args needs at least two elements.
        return null;
    }
}
