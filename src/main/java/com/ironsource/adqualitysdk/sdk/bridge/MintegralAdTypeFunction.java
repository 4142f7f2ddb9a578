/*
 * Script function that returns the ad type of the CampaignEx passed as its first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class MintegralAdTypeFunction implements ResultHandler {
    public final CampaignHost holder;

    public MintegralAdTypeFunction(CampaignHost holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        // An empty argument list throws IndexOutOfBoundsException, and a first argument of another
        // type throws ClassCastException.
        CampaignEx campaignEx = (CampaignEx) arguments.get(0);
        return campaignEx.getAdType();
    }
}
