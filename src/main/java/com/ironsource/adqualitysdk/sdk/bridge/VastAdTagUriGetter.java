/*
 * Returns the VAST ad tag URI of the Wrapper at argument 0. The cast throws ClassCastException for
 * any other type, and an empty list throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class VastAdTagUriGetter implements ArgFunction {

    public final AdContext source;

    public VastAdTagUriGetter(AdContext adContext) {
        this.source = adContext;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext fnContext) {
        return ((Wrapper) args.get(0)).getVastAdTagURI();
    }
}
