/*
 * Result handler that reads the first argument as a PangleAd and returns its media extra info.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import java.util.ArrayList;

public final class MediaExtraInfoResolver implements ResultHandler {
    public final AdHolder adHolder;

    public MediaExtraInfoResolver(AdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        // An empty list throws IndexOutOfBoundsException; a first argument of another type throws
        // ClassCastException.
        final PangleAd pangleAd = (PangleAd) args.get(0);
        return pangleAd.getMediaExtraInfo();
    }
}
