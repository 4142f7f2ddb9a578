/*
 * Result handler that reads the first argument as a VAST Wrapper model and returns the creatives
 * it lists.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class WrapperCreativesResolver implements ResultHandler {
    public final AdContext source;

    public WrapperCreativesResolver(AdContext source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        // Indexing and the cast throw if the list is empty or holds another type.
        Wrapper wrapper = (Wrapper) arguments.get(0);
        return wrapper.getCreatives();
    }
}
