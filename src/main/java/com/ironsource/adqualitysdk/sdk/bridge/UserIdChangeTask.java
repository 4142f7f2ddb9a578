/*
 * Does nothing without an owner; otherwise it runs EventManager.flushStored for that owner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Sends the events stored while no user id was known.
public final class UserIdChangeTask extends SafeRunnable {
    public final EventManager owner;

    public UserIdChangeTask(EventManager owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        if (owner != null) {
            EventManager.flushStored(owner);
        }
    }
}
