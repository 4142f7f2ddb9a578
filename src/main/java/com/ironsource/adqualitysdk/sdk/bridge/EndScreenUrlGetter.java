/*
 * Bridge handler returning the end-screen URL of the CampaignEx given as the first script
 * argument; a wrong argument type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class EndScreenUrlGetter implements ResultHandler {

    public final MBridgeHost holder;

    public EndScreenUrlGetter(MBridgeHost holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext invocationContext) {
        return ((CampaignEx) args.get(0)).getEndScreenUrl();
    }

}
