package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdZipGetter implements ArgFunction {
    public final BannerHolder2 source;

    public AdZipGetter(BannerHolder2 bannerHolder2) {
        this.source = bannerHolder2;
    }

    @Override
    public final Object invoke(ArrayList values, FunctionContext context) {
        CampaignEx campaignEx = (CampaignEx) values.get(0);
        return campaignEx.getAdZip();
    }
}
