/*
 * Adapts an ad data object's HTML getter to ArgFunction, returning the markup held by the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdHtmlBridge implements ArgFunction {
    public final AdContext context;

    public AdHtmlBridge(AdContext adContext) {
        context = adContext;
    }


    @Override
    public final Object invoke(ArrayList objs, FunctionContext functionContext) {
        // Only index 0 is read, and it must be an AdData or the cast throws; the context is not
        // used.
        return ((AdData) objs.get(0)).getHtml();
    }
}
