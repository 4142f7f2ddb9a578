/*
 * Works with the controller's ready flag and its pendingRequests list, and reads or changes both
 * only while holding the controller's monitor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Runs an action now if the controller's config is ready, else when it is.
public final class HandlerAction extends SafeRunnable {
    public final AdControllerImpl controller;
    public final Action action;

    public HandlerAction(AdControllerImpl controller, Action action) {
        this.controller = controller;
        this.action = action;
    }

    @Override
    public final void execute() {
        boolean ready;
        // The check and the add share one lock, so no other code holding the same monitor can
        // change ready between them.
        synchronized (controller) {
            ready = controller.ready;
            if (!ready) {
                controller.pendingRequests.add(action);
            }
        }
        // The action runs after the lock is released, so a slow or re-entrant action never holds
        // the controller's monitor.
        if (ready) {
            action.run();
        }
    }
}
