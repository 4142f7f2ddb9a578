/*
 * Bridge function that reads a campaign's package source: invoke takes the first argument as a
 * CampaignEx and returns its getPkgSource value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignPkgSourceFunction implements ArgFunction {
    public final MBridgeHost host;

    public CampaignPkgSourceFunction(MBridgeHost holder) {
        this.host = holder;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        // An empty argument list or a first argument that is not a CampaignEx makes this line
        // throw.
        CampaignEx campaign = (CampaignEx) args.get(0);
        return campaign.getPkgSource();
    }
}
