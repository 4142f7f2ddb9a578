/*
 * Runs, in one pass, every task queued in the registry's pendingTasks map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingTasksFlushTask extends SafeRunnable {

    public final AdRequestKeyBuilder registry;

    public PendingTasksFlushTask(AdRequestKeyBuilder registry) {
        this.registry = registry;
    }

    @Override
    public final void execute() {
        // The values are copied and the map is cleared before the tasks run. A task queued during
        // the loop therefore waits in the map for a later flush, and iteration never meets a map
        // that is being changed.
        ArrayList<PendingTask> tasks = new ArrayList<PendingTask>(this.registry.pendingTasks.values());
        this.registry.pendingTasks.clear();
        Iterator taskIterator = tasks.iterator();
        while (taskIterator.hasNext()) {
            PendingTask task = (PendingTask) taskIterator.next();
            task.execute();
        }
    }
}
