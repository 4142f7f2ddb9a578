/*
 * The constructor used decides the job. With a manager, the task marks it running, flushes its
 * stored events and schedules the next reload. With a load task, it calls loadAdapters again with
 * the task's saved context, pending map and callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Starts an event manager's sending, or goes on with the networks a load still has to go through.
public final class ReloadTask extends SafeRunnable {
    public final EventManager manager;
    public final AdapterLoadTask task;

    public ReloadTask(EventManager manager) {
        this.manager = manager;
        this.task = null;
    }

    public ReloadTask(AdapterLoadTask task) {
        this.manager = null;
        this.task = task;
    }

    @Override
    public final void execute() {
        if (manager != null) {
            synchronized (manager) {
                manager.running = true;
            }
            EventManager.flushStored(manager);
            manager.scheduleReload(false);
        }
        // Each constructor sets only one of the two fields, so only one branch runs.
        if (task != null) {
            task.owner.loadAdapters(task.context, task.pendingMap, task.callback);
        }
    }
}
