/*
 * For the tracker's target activity only, sets the shared stopped flag and posts a
 * ConfigRefreshTask built from this task; other activities leave the tracker untouched.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

// Runs when an activity stops: a tracked activity is shown again on its next resume.
public final class ActivityStopTask extends SafeRunnable {
    public final ActivityLifecycleTracker context;
    public final Activity activity;

    public ActivityStopTask(ActivityLifecycleTracker context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityLifecycleTracker.isTargetActivity(context, activity)) {
            // Set before posting, so the flag is already true when the refresh task is queued.
            context.stopped = true;
            EventBus.post(new ConfigRefreshTask(this));
        }
    }
}
