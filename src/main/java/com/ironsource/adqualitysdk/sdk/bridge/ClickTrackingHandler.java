/*
 * ArgFunction that returns the click-tracking list of the VideoClicks object given as its first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickTrackingHandler implements ArgFunction {
    public final AdContext context;

    public ClickTrackingHandler(AdContext adContext) {
        context = adContext;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext ctx) {
	    // args must hold at least one element, and it must be a VideoClicks; otherwise get or the
	    // cast throws.
	    return ((VideoClicks) args.get(0)).getClickTrackingList();
    }
}
