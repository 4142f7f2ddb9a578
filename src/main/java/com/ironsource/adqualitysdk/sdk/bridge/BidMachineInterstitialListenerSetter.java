/*
 * Script-callable function that sets an interstitial ad's listener. Argument 0 must be the
 * InterstitialAd and argument 1 the InterstitialListener, or the casts throw, and it always
 * returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.ArrayList;

/** 协议 InterstitialAd.listener set */
public final class BidMachineInterstitialListenerSetter implements ArgFunction {
    public final AdDisplayHolder host;

    public BidMachineInterstitialListenerSetter(AdDisplayHolder host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext scope) {
        ((InterstitialAd) args.get(0)).setListener((InterstitialListener) args.get(1));
        return null;
    }
}
