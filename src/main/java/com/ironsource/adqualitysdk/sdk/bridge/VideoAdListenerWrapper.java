/*
 * Immutable holder of the source AdContext, the wrapped VideoAdListener and a FunctionContext, all
 * fixed at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

/** Stands in the video ad for the app's listener, keeping it and the call it was made in. */
public final class VideoAdListenerWrapper implements VideoAdListener {
    public final AdContext source;
    /**
     * The wrapped listener is kept by reference.
     */
    public final VideoAdListener listener;
    public final FunctionContext context;

    public VideoAdListenerWrapper(AdContext source, VideoAdListener listener, FunctionContext context) {
        this.source = source;
        this.listener = listener;
        this.context = context;
    }
}
