/*
 * Function adapter that reports whether the DTBAdSize in its first argument is an interstitial
 * size, returning the isInterstitialAd result boxed as a Boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class InterstitialAdCheck implements ArgFunction {

    public final MapFactoryHost host;

    public InterstitialAdCheck(MapFactoryHost host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext context) {
        return ((DTBAdSize) args.get(0)).isInterstitialAd();
    }
}
