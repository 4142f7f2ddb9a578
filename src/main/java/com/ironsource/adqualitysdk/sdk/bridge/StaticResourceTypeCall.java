/*
 * Argument function that casts its first argument to a VAST StaticResource and returns its
 * creative type; the delegate is stored but not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceTypeCall implements ArgFunction {
    public final AdContext delegate;

    public StaticResourceTypeCall(AdContext delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        return ((StaticResource) args.get(0)).getCreativeType();
    }

}
