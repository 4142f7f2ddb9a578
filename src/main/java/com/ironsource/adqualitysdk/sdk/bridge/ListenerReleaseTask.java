/*
 * Each constructor sets exactly one of the two fields, and execute acts only on the one that is
 * non-null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Drops the network statuses of a listener, or ends a controller's wait for its config.
public final class ListenerReleaseTask extends SafeRunnable {
    public final ErrorListener listener;
    public final AdControllerImpl controller;

    public ListenerReleaseTask(ErrorListener listener) {
        this.listener = listener;
        this.controller = null;
    }

    public ListenerReleaseTask(AdControllerImpl controller) {
        this.listener = null;
        this.controller = controller;
    }

    @Override
    public final void execute() {
        if (listener != null) {
            // Statuses are cleared under the listener's own monitor.
            synchronized (listener) {
                listener.statuses.clear();
            }
        }
        if (controller != null) {
            boolean ready;
            // Only the ready flag is read under the lock; runOnHandler is called after the lock is
            // released, so the controller's monitor is not held during that call.
            synchronized (controller) {
                ready = controller.ready;
            }
            // A controller that is already ready is left alone.
            if (!ready) {
                controller.runOnHandler();
            }
        }
    }
}
