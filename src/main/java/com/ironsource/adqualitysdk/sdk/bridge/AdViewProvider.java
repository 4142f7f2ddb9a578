/*
 * Returns the view of the ad passed as the first argument, cast to ApsAd; the owner given to the
 * constructor is only stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class AdViewProvider implements ArgFunction {

    public final MapFactoryHost owner;

    public AdViewProvider(final MapFactoryHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList args, final FunctionContext context) {
        return ((ApsAd) args.get(0)).getAdView();
    }
}
