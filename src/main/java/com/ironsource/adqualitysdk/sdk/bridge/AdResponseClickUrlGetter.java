/*
 * Script function that returns the click URL of the Smaato AdResponse given as its first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class AdResponseClickUrlGetter implements ArgFunction {
    public final AdResponseSource response;

    public AdResponseClickUrlGetter(AdResponseSource response) {
        this.response = response;
    }

    @Override
    public final Object invoke(ArrayList value, FunctionContext functionContext) {
        // An empty list, or another type in the first slot, throws instead of returning.
        return ((AdResponse) value.get(0)).getClickUrl();
    }
}
