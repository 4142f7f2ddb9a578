/*
 * Argument function that casts its first argument to a VAST InLine and returns its creatives; the
 * delegate is stored but not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class VastInlineCreativesCall implements ArgFunction {
    public final AdContext delegate;

    public VastInlineCreativesCall(AdContext delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        return ((InLine) args.get(0)).getCreatives();
    }
}
