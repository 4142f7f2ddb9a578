/*
 * Result handler that returns the id of the Ad passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdIdExtractor implements ResultHandler {

    public final AdDisplayHolder source;

    public AdIdExtractor(AdDisplayHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList data, FunctionContext ctx) {
        // Throws if data is empty or its first element is not an Ad.
        return ((Ad) data.get(0)).getId();
    }
}
