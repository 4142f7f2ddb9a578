/*
 * Marks a controller as not ready and empties its sent and pending request lists, all under the
 * controller's own lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Drops what a released controller still waited to run.
public final class ReleaseTask extends SafeRunnable {
    public final AdControllerImpl controller;

    public ReleaseTask(AdControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void execute() {
        synchronized (controller) {
            controller.ready = false;
            controller.sentRequests.clear();
            controller.pendingRequests.clear();
        }
    }
}
