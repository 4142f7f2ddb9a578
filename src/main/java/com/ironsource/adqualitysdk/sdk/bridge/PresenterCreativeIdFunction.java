/*
 * Returns the creative ID of the AdPresenter passed first. Any AdPresenter subtype is accepted,
 * and a missing argument or another type throws from the access or the cast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class PresenterCreativeIdFunction implements ArgFunction {
    public final AdResponseSource adResponseSource;

    public PresenterCreativeIdFunction(AdResponseSource adResponseSource) {
        this.adResponseSource = adResponseSource;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return ((AdPresenter) args.get(0)).getCreativeId();
    }
}
