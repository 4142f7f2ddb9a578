/*
 * Takes an AppLovinAd as the first argument and returns its type; the owner config is only stored,
 * not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AdTypeReader implements ArgFunction {
    public final AdapterConfig owner;

    public AdTypeReader(AdapterConfig owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext scope) {
        AppLovinAd ad = (AppLovinAd) args.get(0);
        return ad.getType();
    }
}
