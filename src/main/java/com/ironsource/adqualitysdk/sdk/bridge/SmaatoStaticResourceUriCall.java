/*
 * Argument function that reads the public uri field of the Smaato StaticResource passed as its
 * first argument; the delegate is stored but not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;

public final class SmaatoStaticResourceUriCall implements ArgFunction {
    public final AdResponseSource delegate;

    public SmaatoStaticResourceUriCall(AdResponseSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        return ((StaticResource) args.get(0)).uri;
    }
}
