/*
 * Takes a count of stored events and starts an upload through EventManager.flushStored once the
 * count reaches the batch size.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Uploads the stored events once a batch of them is waiting. */
public final class FlushCallback implements CountCallback {
    public final EventManager owner;

    public FlushCallback(EventManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onCount(int count) {
        // With a batch size of 10, a count of 12 also flushes, so a count that jumps past the
        // threshold is not missed.
        if (count >= owner.getSettings().getBatchSize()) {
            EventManager.flushStored(owner);
        }
    }
}
