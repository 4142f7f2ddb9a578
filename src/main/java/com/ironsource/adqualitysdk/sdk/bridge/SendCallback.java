/*
 * Finishes an upload begun through a PendingRequestProcessor by calling back into the EventManager
 * that owns that processor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Ends one upload: lets the next one start, and checks for more stored events after a success. */
public final class SendCallback {
    public final PendingRequestProcessor processor;

    public SendCallback(PendingRequestProcessor processor) {
        this.processor = processor;
    }

    public final void onComplete(boolean sent) {
        EventManager owner = processor.owner;
        // This runs on every outcome. On failure only the pause is reset and no reload is
        // scheduled.
        EventManager.resetPaused(owner);
        if (sent) {
            owner.scheduleReload(false);
        }
    }
}
