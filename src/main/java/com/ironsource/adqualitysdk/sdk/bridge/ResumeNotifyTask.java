/*
 * When run, reads the activity from the resume task and records that activity's screen size in the
 * device stats.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A resumed activity may show at another size: the device facts follow it.
public final class ResumeNotifyTask extends SafeRunnable {
    public final ActivityResumeTask task;

    public ResumeNotifyTask(ActivityResumeTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        DeviceStats.putActivityScreenSize(task.activity);
    }
}
