/*
 * Result handler that returns the ad space id of the InterstitialAdBase given as the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class SpaceIdExtractor implements ResultHandler {

    public final AdResponseSource host;

    public SpaceIdExtractor(AdResponseSource host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        // Requires an InterstitialAdBase at index 0. An empty list or another type makes this
        // throw.
        return ((InterstitialAdBase) args.get(0)).getAdSpaceId();
    }
}
