/*
 * Bridge handler returning the campaign unit id of the CampaignEx given as the first script
 * argument; a wrong argument type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignUnitIdGetter implements ResultHandler {

    public final MBridgeHost holder;

    public CampaignUnitIdGetter(MBridgeHost holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext invocationContext) {
        return ((CampaignEx) args.get(0)).getCampaignUnitId();
    }

}
