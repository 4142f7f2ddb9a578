/*
 * A SafeRunnable that, when run, passes the check task's state and the captured view list to
 * PendingTask.dispatch; the list is kept by reference and is not copied.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

public final class DispatchTask extends SafeRunnable {
    public final ViewabilityCheckTask task;
    public final List<View> views;

    public DispatchTask(ViewabilityCheckTask task, List<View> views) {
        this.task = task;
        this.views = views;
    }

    @Override
    public final void execute() {
        PendingTask.dispatch(task.state, views);
    }
}
