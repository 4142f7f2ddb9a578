/*
 * Returns the click tracking URLs of the AdResponse given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ClickTrackingUrlsGetter implements ArgFunction {
    public final AdResponseSource source;

    public ClickTrackingUrlsGetter(AdResponseSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList values, FunctionContext context) {
        // An empty list throws IndexOutOfBoundsException, and a non-AdResponse value throws
        // ClassCastException.
        return ((AdResponse)values.get(0)).getClickTrackingUrls();
    }
}
