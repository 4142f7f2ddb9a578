/*
 * Deferred task that, when run, empties the owning AdSessionManager's sessions collection in one
 * step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SessionCleanupEvent extends SafeRunnable {
    public final AdSessionManager owner;

    public SessionCleanupEvent(AdSessionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        owner.sessions.clear();
    }
}
