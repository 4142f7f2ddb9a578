/*
 * A task that hands a fixed count to the callback held by its CountCheckTask, on whichever thread
 * runs it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CountResult extends SafeRunnable {
    public final CountCheckTask task;
    public final int count;

    public CountResult(CountCheckTask task, int count) {
        this.task = task;
        this.count = count;
    }

    @Override
    public final void execute() {
        task.callback.onCount(count);
    }
}
