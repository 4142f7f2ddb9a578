/*
 * Bridge function exposing a campaign's HTML URL: invoke casts its first argument to CampaignEx
 * and returns that campaign's getHtmlUrl value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignHtmlUrlFunction implements ArgFunction {

    public final MBridgeHost host;

    public CampaignHtmlUrlFunction(MBridgeHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList list, FunctionContext functionContext) {
        return ((CampaignEx) list.get(0)).getHtmlUrl();
    }
}
