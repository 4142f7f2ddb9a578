/*
 * Each layout of the watched view asks the tracker to collect the target's views. The listener
 * keeps waiting until some views are found and the target has a state, then hands the views to the
 * tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;

// Waits on a target's root view until its web views show up, then tracks them.
public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final WebViewTracker tracker;
    public final Object target;

    public ViewLayoutListener(WebViewTracker tracker, Object target) {
        this.tracker = tracker;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ArrayList found = new ArrayList();
        tracker.collectViews(target, found);
        if (found.isEmpty() || tracker.getState(target) == null) {
            return;
        }
        // Removing itself first means the attach and track steps run only once for this listener,
        // even if the view lays out again.
        v.removeOnLayoutChangeListener(this);
        tracker.attachViews(target, found);
        tracker.trackView(target);
    }
}
