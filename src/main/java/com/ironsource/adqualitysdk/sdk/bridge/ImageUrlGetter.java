/*
 * Argument function that casts its first argument to a Smaato AdResponse and returns that
 * response's image URL.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ImageUrlGetter implements ArgFunction {
    public final AdResponseSource response;

    public ImageUrlGetter(AdResponseSource response) {
        this.response = response;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext functionContext) {
        return ((AdResponse) args.get(0)).getImageUrl();
    }
}
