/*
 * Returns the native video tracking string of the CampaignEx at argument 0. The cast throws
 * ClassCastException for any other type, and an empty list throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class NativeVideoTrackingGetter implements ArgFunction {

    public final CampaignHost source;

    public NativeVideoTrackingGetter(CampaignHost campaignHost) {
        this.source = campaignHost;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext fnContext) {
        return ((CampaignEx) args.get(0)).getNativeVideoTrackingString();
    }
}
