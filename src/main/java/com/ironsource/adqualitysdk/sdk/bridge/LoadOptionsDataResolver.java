/*
 * Resolves a script function call by returning the data object of the UnityAdsLoadOptions passed
 * as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.UnityAdsLoadOptions;

import java.util.ArrayList;

public final class LoadOptionsDataResolver implements ArgFunction {

    public final AdDataSource source;

    public LoadOptionsDataResolver(AdDataSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext runtime) {
        // Throws if the argument list is empty or if its first entry is not UnityAdsLoadOptions.
        return ((UnityAdsLoadOptions) arguments.get(0)).getData();
    }
}
