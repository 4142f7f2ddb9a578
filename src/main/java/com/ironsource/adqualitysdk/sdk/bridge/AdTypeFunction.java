/*
 * Exposes one campaign property to callers: invoke casts the first argument to CampaignEx and
 * returns its ad type, without using the host or the call context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdTypeFunction implements ArgFunction {

    public final MBridgeHost host;

    public AdTypeFunction(MBridgeHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context)  {
        final CampaignEx campaign = (CampaignEx) args.get(0);
        return campaign.getAdType();
    }
}
