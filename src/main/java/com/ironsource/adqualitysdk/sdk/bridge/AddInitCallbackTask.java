/*
 * Uses the controller's monitor so that reading ready and adding to pendingRequests happen as one
 * step, with no change to ready slipping between them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Runs the callback now if the controller is ready, and again each time it gets ready. */
public final class AddInitCallbackTask extends SafeRunnable {
    public final AdControllerImpl controller;
    public final InitCallback callback;

    public AddInitCallbackTask(AdControllerImpl controller, InitCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        boolean ready;
        synchronized (controller) {
            ready = controller.ready;
            // With a null list the callback is not queued, and it runs here at most.
            if (controller.pendingRequests != null) {
                controller.pendingRequests.add(callback);
            }
        }
        // The callback runs after the lock is released, so it can take the controller's lock
        // itself without waiting on this task.
        if (ready) {
            callback.run();
        }
    }
}
