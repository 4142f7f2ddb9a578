/*
 * Takes an AppLovinAdView as the first argument and returns its ad view controller; the owner
 * config is only stored, not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AppLovinAdView;

import java.util.ArrayList;

public final class AdViewControllerReader implements ArgFunction {
    public final AdapterConfig owner;

    public AdViewControllerReader(AdapterConfig owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext scope) {
        AppLovinAdView adView = (AppLovinAdView) args.get(0);
        return adView.getAdViewController();
    }
}
