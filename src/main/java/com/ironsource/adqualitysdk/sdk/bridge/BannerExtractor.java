/*
 * Result handler that treats its first argument as an ad display object and returns the banner
 * held inside it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class BannerExtractor implements ResultHandler {

    public final AdDisplayHolder adDisplayHolder;

    public BannerExtractor(final AdDisplayHolder adDisplayHolder) {
        this.adDisplayHolder = adDisplayHolder;
    }

    @Override
    public final Object invoke(final ArrayList args, final FunctionContext invocationContext) {
        // Any further arguments are ignored; an empty list or an element of the wrong type fails
        // with an exception.
        return ((Ad.Display) args.get(0)).getBanner();
    }
}
