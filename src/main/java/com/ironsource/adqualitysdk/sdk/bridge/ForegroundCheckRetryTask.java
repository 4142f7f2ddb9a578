package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ForegroundCheckRetryTask extends SafeRunnable {
    public final ActivityLifecycleTracker controller;

    public final Activity activity;

    public ForegroundCheckRetryTask(ActivityLifecycleTracker activityLifecycleTracker, Activity activity) {
        this.controller = activityLifecycleTracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityLifecycleTracker.isTargetActivity(this.controller, this.activity)) {
            ActivityLifecycleListener controllerListener = this.controller.listener;
        }
    }
}
