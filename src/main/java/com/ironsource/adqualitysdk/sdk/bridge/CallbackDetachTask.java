/*
 * Removes a runnable from the cache's pending map, which does nothing if it is absent, and clears
 * the scheduled flag once the map is empty.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CallbackDetachTask extends SafeRunnable {
    public final MainHandlerCache cache;
    public final Runnable callback;

    public CallbackDetachTask(MainHandlerCache cache, Runnable callback) {
        this.cache = cache;
        this.callback = callback;
    }

    // With nothing left to run, the frame loop stops at its next frame.
    @Override
    public final void execute() {
        cache.pending.remove(callback);
        if (cache.pending.isEmpty()) {
            cache.scheduled = false;
        }
    }
}
