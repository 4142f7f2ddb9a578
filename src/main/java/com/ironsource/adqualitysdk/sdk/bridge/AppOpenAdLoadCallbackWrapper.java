/*
 * An AppOpenAdLoadCallback subclass that overrides no callbacks here. It only keeps the host that
 * made it, the app's callback it replaces, and the script's call context in final fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** Stands in the app-open ad's load for the app's callback, keeping it and the call it was made in. */
public final class AppOpenAdLoadCallbackWrapper extends AppOpenAd.AppOpenAdLoadCallback {
    public final MobileAdsHost source;
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final FunctionContext context;

    public AppOpenAdLoadCallbackWrapper(MobileAdsHost source, AppOpenAd.AppOpenAdLoadCallback callback, FunctionContext context) {
        this.source = source;
        this.callback = callback;
        this.context = context;
    }
}
