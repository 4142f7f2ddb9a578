/*
 * Attaches the BannerAdListener at argument 1 to the MTGBannerView at argument 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.ArrayList;

public final class BannerAdListenerSetter implements ArgFunction {

    public final CampaignHost source;

    public BannerAdListenerSetter(CampaignHost campaignHost) {
        this.source = campaignHost;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext fnContext) {
        ((MTGBannerView) args.get(0)).setBannerAdListener((BannerAdListener) args.get(1));
        // Returns null because the call is made only for its effect.
        return null;
    }
}
