/*
 * Function adapter that casts its first argument to a com.facebook.ads Ad and returns that ad's
 * placement id; the host and the context do not affect the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.Ad;

import java.util.ArrayList;

public final class AdPlacementIdGetter implements ArgFunction {

    public final AdViewHost host;

    public AdPlacementIdGetter(AdViewHost host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext interaction) {
        return ((Ad) args.get(0)).getPlacementId();
    }
}
