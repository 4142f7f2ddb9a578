/*
 * Ignores its arguments and its stored source, and returns the publisher ID from the Smaato SDK's
 * static getter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.SmaatoSdk;

import java.util.ArrayList;

public final class PublisherIdGetter implements ArgFunction {

    public final AdResponseSource source;

    public PublisherIdGetter(AdResponseSource adResponseSource) {
        this.source = adResponseSource;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext fnContext) {
        return SmaatoSdk.getPublisherId();
    }
}
