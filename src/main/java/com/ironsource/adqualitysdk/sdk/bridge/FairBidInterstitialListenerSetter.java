/*
 * A script function that sets an InterstitialListener on FairBid's static Interstitial API.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class FairBidInterstitialListenerSetter implements ArgFunction {
    public final FairBidAdapterInstance source;

    public FairBidInterstitialListenerSetter(FairBidAdapterInstance adapter) {
        source = adapter;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext ctx) {
	    // The first argument must be an InterstitialListener, or a ClassCastException is thrown;
	    // an empty list throws IndexOutOfBoundsException.
	    Interstitial.setInterstitialListener((InterstitialListener) args.get(0));
	    return null;
    }
}
