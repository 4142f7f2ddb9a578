package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignPkgSourceFunction implements ArgFunction {
    public final BannerHolder2 bannerHolder;

    public CampaignPkgSourceFunction(BannerHolder2 holder) {
        this.bannerHolder = holder;
    }

    @Override
    public final Object invoke(ArrayList module, FunctionContext scope) {
        CampaignEx campaign = (CampaignEx) module.get(0);
        return campaign.getPkgSource();
    }
}
