/*
 * The lock is held only for the null check, so the task runs without holding the controller's
 * monitor. A null handler means the controller is no longer running.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Runs a task on the controller's thread while the controller is still running.
public final class ControllerTask extends SafeRunnable {
    public final AdControllerImpl controller;
    public final Runnable task;

    public ControllerTask(AdControllerImpl controller, Runnable task) {
        this.controller = controller;
        this.task = task;
    }

    @Override
    public final void execute() {
        synchronized (controller) {
            if (controller.handler == null) {
                return;
            }
        }
        task.run();
    }
}
