/*
 * Writes a value to a KeyValueStore, then records the current time in milliseconds under a second
 * key built from the first one, so readers can tell when the value was last stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Calendar;

@SuppressWarnings({"unused"})
public final class TimestampTask extends SafeRunnable {
    public final KeyValueStore store;
    public final String key;
    public final String value;

    public TimestampTask(KeyValueStore store, String key, String value) {
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute() {
        store.put(key, this.value);
        // stores the time of this write under a key derived from the original one
        String timestampKey = ErrorMessageFormatter.format("", "", new StringBuilder().append(key));
        String field = CipherUtils.logTag;
        store.put(timestampKey, Long.toString(Calendar.getInstance().getTimeInMillis()));
    }
}
