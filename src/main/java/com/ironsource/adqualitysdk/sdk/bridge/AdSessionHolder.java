package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

// Runs when an activity is destroyed: a tracked activity is no longer started or resumed.
public final class AdSessionHolder extends SafeRunnable {
    public final ActivityLifecycleTracker state;
    public final Activity activity;

    public AdSessionHolder(ActivityLifecycleTracker state, Activity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityLifecycleTracker.isTargetActivity(state, activity)) {
            state.started = false;
            state.resumed = false;
            EventBus.post(new UpdateTask(this));
        }
    }
}
