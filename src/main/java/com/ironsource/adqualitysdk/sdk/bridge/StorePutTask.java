/*
 * Deferred single write: when run, it puts the given key and value into the KeyValueStore captured
 * at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StorePutTask extends SafeRunnable {
    public final KeyValueStore store;
    public final String key;
    public final String value;

    public StorePutTask(KeyValueStore store, String key, String value) {
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute() {
        store.put(key, value);
    }
}
