/*
 * Wraps the VideoAdListener at index 0 in a new VideoAdListenerWrapper bound to the adContext and
 * the calling context, and returns that wrapper. Each call builds a new wrapper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerFunction implements ArgFunction {
    public final AdContext adContext;

    public VideoAdListenerFunction(AdContext adContext) {
        this.adContext = adContext;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return new VideoAdListenerWrapper(adContext, (VideoAdListener) args.get(0), context);
    }
}
