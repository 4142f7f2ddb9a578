/*
 * Guards a cleanup action so that concurrent calls to release run it at most once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Runs its release action once.
public final class Releasable {
    private Runnable action;

    public Releasable(Runnable action) {
        this.action = action;
    }

    public final void release() {
        Runnable pending;
        // Swapping the action to null under the lock hands it to one caller only, and that caller
        // runs it outside the lock.
        synchronized (this) {
            pending = action;
            action = null;
        }
        if (pending != null) {
            pending.run();
        }
    }
}
