/*
 * Takes the owner's paused flag from a saved Bundle, but only when the activity is the tracker's
 * target.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreateTask extends SafeRunnable {
    public final ActivityLifecycleTracker owner;
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreateTask(ActivityLifecycleTracker owner, Activity activity, Bundle savedState) {
        this.owner = owner;
        this.activity = activity;
        this.savedState = savedState;
    }

    // Restores what ActivitySaveStateTask kept for a recreated activity.
    @Override
    public final void execute() {
        // A first creation has no saved state, so paused is left as it is; the current value is
        // also the fallback when the key is missing.
        if (ActivityLifecycleTracker.isTargetActivity(owner, activity) && savedState != null) {
            owner.paused = savedState.getBoolean(ActivityLifecycleTracker.TRACKER_EXTRA_KEY, owner.paused);
        }
    }
}
