/*
 * Function object that returns the session id of an interstitial ad passed as its first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class InterstitialSessionIdGetter implements ArgFunction {

    public final AdResponseSource source;

    public InterstitialSessionIdGetter(AdResponseSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        // Element 0 must be an InterstitialAdBase, or the cast throws.
        return ((InterstitialAdBase)args.get(0)).getSessionId();
    }

}
