/*
 * Function adapter that casts its first argument to AdView and returns its placement id; the
 * stored host and the context are not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class AdViewPlacementIdGetter implements ArgFunction {

    public final AdViewHost host;

    public AdViewPlacementIdGetter(AdViewHost host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext interaction) {
        return ((AdView) args.get(0)).getPlacementId();
    }
}
