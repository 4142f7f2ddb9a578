/*
 * Adds a runnable to the cache's pending map, keyed by itself so that attaching it twice keeps one
 * entry, then asks the cache to schedule a flush.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CallbackAttachTask extends SafeRunnable {
    public final MainHandlerCache cache;
    public final Runnable callback;

    public CallbackAttachTask(MainHandlerCache cache, Runnable callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        cache.pending.put(callback, callback);
        MainHandlerCache.scheduleFlush(cache);
    }
}
