/*
 * Exposes a CampaignEx's id through the ArgFunction interface, so callers reach it by invoking
 * this function with the campaign.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignIdGetterBridge implements ArgFunction {
    public final MBridgeHost holder;

    public CampaignIdGetterBridge(MBridgeHost mintegralAdapterInstance) {
        this.holder = mintegralAdapterInstance;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext functionContext) {
        // The first argument must be a CampaignEx; an empty list or another type throws before any
        // value is returned.
        return ((CampaignEx) args.get(0)).getId();
    }
}
