/*
 * Sets the second argument as the InterstitialAdPresenter.Listener of the
 * InterstitialVideoAdPresenter passed first, then returns null. Only the video presenter type is
 * accepted, and any other presenter fails the cast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.ArrayList;

public final class InterstitialListenerSetter implements ArgFunction {
    public final AdResponseSource adResponseSource;

    public InterstitialListenerSetter(AdResponseSource adResponseSource) {
        this.adResponseSource = adResponseSource;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        ((InterstitialVideoAdPresenter) args.get(0)).setListener((InterstitialAdPresenter.Listener) args.get(1));
        return null;
    }
}
