/*
 * Returns the video clicks of the AdParams given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VideoClicksGetter implements ArgFunction {
    public final AdContext source;

    public VideoClicksGetter(AdContext adContext) {
        this.source = adContext;
    }

    @Override
    public final Object invoke(ArrayList values, FunctionContext context) {
        // An empty list throws IndexOutOfBoundsException, and a non-AdParams value throws
        // ClassCastException.
        return ((AdParams) values.get(0)).getVideoClicks();
    }
}
