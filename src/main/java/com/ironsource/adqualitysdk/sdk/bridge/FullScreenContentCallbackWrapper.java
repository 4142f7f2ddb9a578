/*
 * Subclasses FullScreenContentCallback so that a full-screen ad can be given this object in place
 * of the app's own callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Stands in the full-screen ad for the app's callback, keeping it and the call it was made in. */
public final class FullScreenContentCallbackWrapper extends FullScreenContentCallback {
    public final MobileAdsHost source;
    public final FullScreenContentCallback callback;
    /**
     * All three fields are final and set once in the constructor. context holds the script session
     * of the call that made the wrapper.
     */
    public final FunctionContext context;

    public FullScreenContentCallbackWrapper(MobileAdsHost source, FullScreenContentCallback callback, FunctionContext context) {
        this.source = source;
        this.callback = callback;
        this.context = context;
    }
}
