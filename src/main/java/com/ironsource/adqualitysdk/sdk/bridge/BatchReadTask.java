/*
 * Reads one batch of stored events under the sender's key prefix from the local database. It
 * always hands the list, which may be empty, to the processor's processBatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.database.Cursor;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;

import org.json.JSONObject;

/** Reads up to a batch of stored events and hands them to the processor. */
public final class BatchReadTask extends SafeRunnable {
    public static final String KEY_COLUMN = "key";
    public final EventSender storage;
    public final int batchSize;
    public final PendingRequestProcessor callback;

    public BatchReadTask(EventSender storage, int batchSize, PendingRequestProcessor callback) {
        this.storage = storage;
        this.batchSize = batchSize;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ArrayList<EventData> events = new ArrayList<>();
        KeyValueStore store = storage.store;
        String pattern = storage.keyPrefix + StringFog.decrypt("", "");
        try {
            LocalDatabase database = store.store.database;
            // Held for the whole query, so others locking the same database object wait until the
            // cursor is closed.
            synchronized (database) {
                // substr(key, 1, n) = pattern, with n the pattern's length, is a prefix match, and
                // the last argument is the LIMIT. For example, batchSize 50 reads at most 50 rows.
                try (Cursor cursor = database.db.query(LocalDatabase.TABLE_NAME, null, "substr(key, 1, ?) = ?",
                        new String[]{String.valueOf(pattern.length()), pattern}, null, null, null, String.valueOf(batchSize))) {
                    while (cursor.moveToNext()) {
                        // Each row's value is read again through the store by its key.
                        String stored = store.get(cursor.getString(cursor.getColumnIndexOrThrow(KEY_COLUMN)));
                        // Null or empty values, and records without the inner object, are skipped,
                        // so a batch can be shorter than its rows.
                        if (stored != null && !stored.isEmpty()) {
                            JSONObject record = IronSourceNetworkBridge.jsonObjectInit(stored);
                            JSONObject value = record.optJSONObject(StringFog.decrypt("", ""));
                            if (value != null) {
                                events.add(new EventData(record.optString(StringFog.decrypt("", "")), value));
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Any failure, such as a malformed record, stops reading; the events already collected
            // are still handed on.
            AdQualityLog.errorWithThrowable(EventSender.logTag(storage), EventSender.logTag(storage), StringFog.decrypt("", ""), th, null, false);
        }
        callback.processBatch(events);
    }
}
