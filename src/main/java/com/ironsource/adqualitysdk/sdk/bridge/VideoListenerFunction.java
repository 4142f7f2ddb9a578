/*
 * Result handler that returns the video listener of a TJPlacement given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class VideoListenerFunction implements ResultHandler {
    public final WebViewHolder holder;

    public VideoListenerFunction(WebViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        // The first argument must be a TJPlacement; an empty list or another type makes get or the
        // cast throw.
        TJPlacement tjPlacement = (TJPlacement) arguments.get(0);
        return tjPlacement.getVideoListener();
    }
}
