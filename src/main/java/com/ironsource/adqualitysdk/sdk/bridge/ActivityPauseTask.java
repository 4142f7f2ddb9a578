/*
 * For the tracker's target activity only, clears the owner's started flag; unlike the destroy task
 * it leaves resumed unchanged and posts no event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityPauseTask extends SafeRunnable {
    public final ActivityLifecycleTracker owner;
    public final Activity activity;

    public ActivityPauseTask(ActivityLifecycleTracker owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityLifecycleTracker.isTargetActivity(owner, activity)) {
            owner.started = false;
        }
    }
}
