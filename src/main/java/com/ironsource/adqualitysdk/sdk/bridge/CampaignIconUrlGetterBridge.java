package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignIconUrlGetterBridge implements ArgFunction {
    public final BannerHolder2 holder;
    public CampaignIconUrlGetterBridge(BannerHolder2 mintegralAdapterInstance) {
        this.holder = mintegralAdapterInstance;
    }

    @Override
    public final Object invoke(ArrayList arrayList, FunctionContext functionContext) {
        return ((CampaignEx) arrayList.get(0)).getIconUrl();
    }
}
