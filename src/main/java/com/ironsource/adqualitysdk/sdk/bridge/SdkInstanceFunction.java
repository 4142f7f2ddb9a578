/*
 * Result handler that returns the Mintegral SDK instance from its factory.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;

public final class SdkInstanceFunction implements ResultHandler {
    public final CampaignHost holder;

    public SdkInstanceFunction(CampaignHost holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        // The arguments and context are ignored, so any argument list, including an empty one,
        // gives the same call.
        return MIntegralSDKFactory.getMIntegralSDK();
    }
}
