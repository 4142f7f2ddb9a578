/*
 * Result handler that treats its first argument as an ad response and returns that response's ad
 * sets; the function context plays no part in the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

public final class AdSetsExtractor implements ResultHandler {

    public final AdResponseHolder adResponseHolder;

    public AdSetsExtractor(final AdResponseHolder adResponseHolder) {
        this.adResponseHolder = adResponseHolder;
    }

    @Override
    public final Object invoke(final ArrayList objects, final FunctionContext invocationContext) {
        // Only index 0 is read, so an empty list throws IndexOutOfBoundsException and an element
        // of another type throws ClassCastException.
        return ((AdResponse) objects.get(0)).getAdSets();
    }
}
