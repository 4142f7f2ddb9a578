/*
 * When run, checks through ActivityLifecycleTracker.isTargetActivity whether the stored activity
 * is the tracker's target activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ForegroundCheckRetryTask extends SafeRunnable {
    public final ActivityLifecycleTracker tracker;

    public final Activity activity;

    public ForegroundCheckRetryTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // The check uses the tracker's state at run time, not at the time the task was built.
        if (ActivityLifecycleTracker.isTargetActivity(this.tracker, this.activity)) {
            ActivityLifecycleListener trackerListener = this.tracker.listener;
        }
    }
}
