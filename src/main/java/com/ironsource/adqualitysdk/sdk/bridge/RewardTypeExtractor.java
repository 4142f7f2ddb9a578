/*
 * Result handler that returns the type field of the Reward given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.my.target.ads.Reward;

import java.util.ArrayList;

public final class RewardTypeExtractor implements ResultHandler {

    public final MyTargetHost host;

    public RewardTypeExtractor(MyTargetHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        // Requires a Reward at index 0. An empty list or another type makes this throw.
        return ((Reward) args.get(0)).type;
    }
}
