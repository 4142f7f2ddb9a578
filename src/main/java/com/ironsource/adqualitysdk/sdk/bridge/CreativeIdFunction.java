/*
 * Returns the creative id of the Ad passed as the first argument; neither the stored adContext nor
 * the call context is consulted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class CreativeIdFunction implements ArgFunction {

    public final AdContext adContext;

    public CreativeIdFunction(AdContext adContext) {
        this.adContext = adContext;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context)  {
        final Ad ad = (Ad) args.get(0);
        return ad.getCreativeId();
    }
}
