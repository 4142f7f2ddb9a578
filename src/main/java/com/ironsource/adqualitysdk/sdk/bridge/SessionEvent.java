/*
 * This is only a deferred call: the work is releaseSessions on the AdSessionManager given at
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Ends the sessions of a network once its impression is sent.
public final class SessionEvent extends SafeRunnable {
    public final AdSessionManager owner;

    public SessionEvent(AdSessionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        owner.releaseSessions();
    }
}
