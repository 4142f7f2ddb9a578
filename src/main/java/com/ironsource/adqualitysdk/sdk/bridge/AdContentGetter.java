/*
 * Exposes an Inneractive ad spot's content as a callable function. invoke casts its first argument
 * to InneractiveAdSpot and returns its getAdContent result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class AdContentGetter implements ArgFunction {

    public final InneractiveHost host;

    public AdContentGetter(InneractiveHost host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext interaction) {
        // Any other arguments and the context are ignored, and the stored host plays no part in
        // the result.
        return ((InneractiveAdSpot) args.get(0)).getAdContent();
    }
}
