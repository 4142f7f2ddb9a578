/*
 * For the tracker's target activity, this task copies the tracker's paused flag into the
 * saved-state Bundle under TRACKER_EXTRA_KEY, then sets the tracker's resumed flag to true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class ActivitySaveStateTask extends SafeRunnable {
    public final ActivityLifecycleTracker owner;
    public final Activity activity;
    public final Bundle savedState;

    public ActivitySaveStateTask(ActivityLifecycleTracker owner, Activity activity, Bundle savedState) {
        this.owner = owner;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void execute() {
        if (!ActivityLifecycleTracker.isTargetActivity(owner, activity)) {
            return;
        }

        ActivityLifecycleListener listener = owner.listener;

        // A null Bundle skips the write, but resumed is still set.
        if (savedState != null) {
            savedState.putBoolean(ActivityLifecycleTracker.TRACKER_EXTRA_KEY, owner.paused);
        }

        owner.resumed = true;
    }
}
