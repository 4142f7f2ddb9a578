/*
 * Argument function that attaches the LevelPlayNativeAdListener at argument index 1 to the
 * LevelPlayNativeAd at index 0 using plain casts, so a wrong type throws ClassCastException; it
 * returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;

import java.util.ArrayList;

public final class SetNativeAdListenerCall implements ArgFunction {
    public final LevelPlayHolder delegate;

    public SetNativeAdListenerCall(LevelPlayHolder delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        ((LevelPlayNativeAd) args.get(0)).setListener((LevelPlayNativeAdListener) args.get(1));
        return null;
    }
}
