/*
 * Task pairing an ActivityLifecycleTracker with one Activity; execute goes no further than
 * ActivityLifecycleTracker.isTargetActivity unless that activity is the tracker's target.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityCheckTask extends SafeRunnable {
    public final ActivityLifecycleTracker owner;
    public final Activity activity;

    public ActivityCheckTask(ActivityLifecycleTracker owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityLifecycleTracker.isTargetActivity(owner, activity)) {
            ActivityLifecycleListener listener = owner.listener;
        }
    }
}
