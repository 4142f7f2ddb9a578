package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class AdTypeFunction implements ResultHandler {
    public final BannerHolder holder;

    public AdTypeFunction(BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call(ArrayList arguments, InvocationContext context) {
        CampaignEx campaignEx = (CampaignEx) arguments.get(0);
        return campaignEx.getAdType();
    }
}
