/*
 * Takes an InMobi Ad as the first argument and returns its rewards. The holder is only stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

public final class RewardsReader implements ArgFunction {
    public final AdResponseHolder holder;

    public RewardsReader(AdResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext scope) {
        return ((Ad) args.get(0)).getRewards();
    }
}
