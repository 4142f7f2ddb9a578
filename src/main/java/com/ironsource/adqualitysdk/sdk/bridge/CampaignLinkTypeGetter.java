/*
 * Function adapter that casts its first argument to a Mintegral CampaignEx and returns its link
 * type; the host and the context are not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignLinkTypeGetter implements ArgFunction {

    public final CampaignHost host;

    public CampaignLinkTypeGetter(CampaignHost host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext interaction) {
        return ((CampaignEx) args.get(0)).getLinkType();
    }
}
