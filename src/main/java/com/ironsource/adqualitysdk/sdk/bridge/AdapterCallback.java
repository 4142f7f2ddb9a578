/*
 * Holds the finished AdapterLoadTask and reuses its owner, context, pending map and callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Goes on with the networks still to load once one network's load is done.
public final class AdapterCallback extends SafeRunnable {
    public final AdapterLoadTask task;

    public AdapterCallback(AdapterLoadTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        // Calls loadAdapters with the task's own arguments, so the same pending map and callback
        // carry on.
        task.owner.loadAdapters(task.context, task.pendingMap, task.callback);
    }
}
