/*
 * Result handler that reads the first argument as a HyprMX WebTrafficObject and returns its public
 * urls field directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

public final class WebTrafficUrlsResolver implements ResultHandler {

    public final PlacementTypeAdapterInstance source;

    public WebTrafficUrlsResolver(PlacementTypeAdapterInstance source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        // An empty argument list or an argument of another type throws before the field is read.
        WebTrafficObject webTrafficObject = (WebTrafficObject) arguments.get(0);
        return webTrafficObject.urls;
    }
}
