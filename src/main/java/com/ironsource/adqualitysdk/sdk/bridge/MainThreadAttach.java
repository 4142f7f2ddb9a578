/*
 * Attaches the views to the target through the tracker, then starts tracking with the JSON data,
 * using the first view as the WebView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.ArrayList;

import org.json.JSONObject;

public final class MainThreadAttach extends SafeRunnable {
    public final WebViewTracker tracker;
    public final Object target;
    public final ArrayList views;
    public final JSONObject data;

    public MainThreadAttach(WebViewTracker tracker, Object target, ArrayList views, JSONObject data) {
        this.tracker = tracker;
        this.target = target;
        this.views = views;
        this.data = data;
    }

    @Override
    public final void execute() {
        tracker.attachViews(target, views);
        // views must be non-empty with a WebView first, or get(0) or the cast throws. attachViews
        // has already run by this point.
        WebViewTracker.trackWithBase(tracker, data, (WebView) views.get(0), target);
    }
}
