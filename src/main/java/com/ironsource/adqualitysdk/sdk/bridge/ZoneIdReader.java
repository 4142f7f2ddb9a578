/*
 * Takes an AppLovinAd as the first argument and returns its zone id; the owner config is only
 * stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class ZoneIdReader implements ArgFunction {
    public final AdapterConfig owner;

    public ZoneIdReader(AdapterConfig owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext scope) {
        return ((AppLovinAd) args.get(0)).getZoneId();
    }
}
