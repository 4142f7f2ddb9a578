/*
 * Result handler that pulls the CampaignEx out of an MTGRewardVideoActivity given as the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.ArrayList;

public final class CampaignExFunction implements ResultHandler {
    public final CampaignHost holder;

    public CampaignExFunction(CampaignHost holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        // The first argument must be an MTGRewardVideoActivity; an empty list or another type
        // makes get or the cast throw.
        MTGRewardVideoActivity mtgRewardVideoActivity = (MTGRewardVideoActivity) arguments.get(0);
        return mtgRewardVideoActivity.getCampaignEx();
    }
}
