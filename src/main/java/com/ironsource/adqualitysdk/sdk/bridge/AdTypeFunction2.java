package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class AdTypeFunction2 implements ResultHandler {
    public final CampaignHost holder;

    public AdTypeFunction2(CampaignHost holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        CampaignEx campaignEx = (CampaignEx) arguments.get(0);
        return campaignEx.getAdType();
    }
}
