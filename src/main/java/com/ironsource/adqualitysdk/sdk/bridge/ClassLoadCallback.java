/*
 * Asks the lifecycle manager for the current top activity. Only when one exists and the tracker's
 * check says it is the target does the controller get notifyActivityReady.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

// Once the tracked activity class is known, tells the tracker of it if it is on top already.
public final class ClassLoadCallback extends SafeRunnable {
    public final ClassLoadTask task;

    public ClassLoadCallback(ClassLoadTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        Activity top = AppLifecycleManager.getInstance().getTopActivity();
        if (top != null && ActivityLifecycleTracker.isTargetActivity(task.controller, top)) {
            task.controller.notifyActivityReady(top);
        }
    }
}
