/*
 * Script function that returns the creative id of the Smaato ApiAdResponse given as its first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class ApiAdResponseCreativeIdGetter implements ArgFunction {
    public final AdResponseSource response;

    public ApiAdResponseCreativeIdGetter(AdResponseSource response) {
        this.response = response;
    }

    @Override
    public final Object invoke(ArrayList value, FunctionContext functionContext) {
        // An empty list, or another type in the first slot, throws.
        return ((ApiAdResponse) value.get(0)).getCreativeId();
    }
}
