/*
 * An AdListener subclass that overrides no callbacks and only keeps three final references: the
 * host that made it, the app's listener it replaces, and the script's call context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;

/** Stands in the ad view for the app's listener, keeping it and the call it was made in. */
public final class AdListenerWrapper extends AdListener {
    public final MobileAdsHost source;
    public final AdListener listener;
    public final FunctionContext context;

    public AdListenerWrapper(MobileAdsHost source, AdListener listener, FunctionContext context) {
        this.source = source;
        this.listener = listener;
        this.context = context;
    }
}
