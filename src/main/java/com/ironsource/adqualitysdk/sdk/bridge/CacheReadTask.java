/*
 * The raw result of cache.get goes straight to the callback, null included, and the callback drops
 * empty values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Reads a value from a store on the store's thread and hands it on.
public final class CacheReadTask extends SafeRunnable {
    public final KeyValueStore cache;
    public final String key;
    public final CacheReadCallback callback;

    public CacheReadTask(KeyValueStore cache, String key, CacheReadCallback callback) {
        this.cache = cache;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.onRead(cache.get(key));
    }
}
