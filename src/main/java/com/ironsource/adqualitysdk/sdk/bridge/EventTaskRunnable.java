/*
 * Runs an EventTask inside a SafeRunnable's execute.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class EventTaskRunnable extends SafeRunnable {
    public final EventTask task;

    public EventTaskRunnable(EventTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        task.run();
    }
}
