/*
 * Adapts InterstitialAd.setAdListener to ArgFunction, so a caller can attach a listener by passing
 * the ad and the listener as an argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public final class AdListenerBridge implements ArgFunction {
    public final AdViewHost host;

    public AdListenerBridge(AdViewHost adViewHost) {
        host = adViewHost;
    }


    @Override
    public final Object invoke(ArrayList objs, FunctionContext functionContext) {
        ((InterstitialAd) objs.get(0)).setAdListener((InterstitialAdListener) objs.get(1));
        // The call is a setter with no result, so null is returned to the caller.
        return null;
    }
}
