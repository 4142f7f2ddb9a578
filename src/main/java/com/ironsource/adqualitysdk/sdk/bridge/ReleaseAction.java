/*
 * A Runnable that empties the event manager's handler queue of every callback and message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Drops what the event manager still has queued on its thread. */
public final class ReleaseAction implements Runnable {
    public final EventManager owner;

    public ReleaseAction(EventManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Under Android's Handler API, a null token matches every queued callback and message.
        owner.handler.removeCallbacksAndMessages(null);
    }
}
