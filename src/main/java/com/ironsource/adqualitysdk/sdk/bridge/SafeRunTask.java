/*
 * First asks the owner's event manager to schedule a reload with false. Then it runs the owner's
 * current task, if there is one, and logs any exception from that task instead of letting it
 * escape.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SafeRunTask extends SafeRunnable {

    public final TaskHolder owner;

    public SafeRunTask(TaskHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        this.owner.eventManager.scheduleReload(false);
        // The task is read into a local once, so the null check and the call use the same
        // reference.
        SafeRunnable task = this.owner.task;
        if (task != null) {
            try {
                task.execute();
            } catch (Exception e) {
                LogUtils.logErrorFull(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false, false, true);
            }
        }

    }

}
