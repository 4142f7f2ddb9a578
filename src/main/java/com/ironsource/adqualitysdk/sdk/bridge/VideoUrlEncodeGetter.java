/*
 * Returns the encoded video URL of the CampaignEx given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class VideoUrlEncodeGetter implements ArgFunction {
    public final MBridgeHost source;

    public VideoUrlEncodeGetter(MBridgeHost host) {
        this.source = host;
    }

    @Override
    public final Object invoke(ArrayList values, FunctionContext context) {
        // The first value must be a CampaignEx. An empty list throws IndexOutOfBoundsException,
        // and another type throws ClassCastException.
        CampaignEx campaignEx = (CampaignEx) values.get(0);
        return campaignEx.getVideoUrlEncode();
    }
}
