/*
 * Result handler that returns the rich media content of an AdResponse given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class RichMediaFunction implements ResultHandler {
    public final AdResponseSource holder;

    public RichMediaFunction(AdResponseSource holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        // The first argument must be an AdResponse; an empty list or another type makes get or the
        // cast throw.
        AdResponse adResponse = (AdResponse) arguments.get(0);
        return adResponse.getRichMediaContent();
    }
}
