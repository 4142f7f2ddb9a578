/*
 * For the tracker's target activity only, clears both its started and resumed flags, then posts an
 * UpdateTask built from this task to the EventBus; any other activity changes nothing and posts
 * nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

// Runs when an activity is destroyed: a tracked activity is no longer started or resumed.
public final class ActivityDestroyTask extends SafeRunnable {
    public final ActivityLifecycleTracker tracker;
    public final Activity activity;

    public ActivityDestroyTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityLifecycleTracker.isTargetActivity(tracker, activity)) {
            tracker.started = false;
            tracker.resumed = false;
            EventBus.post(new UpdateTask(this));
        }
    }
}
