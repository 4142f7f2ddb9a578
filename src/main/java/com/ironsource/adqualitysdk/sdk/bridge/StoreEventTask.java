/*
 * Stores one EventData as a JSON record under the sender's key prefix, unless too many entries are
 * already pending, and then posts an optional callback. Counting, building the record and writing
 * it all happen inside execute. The callback is posted on every path except an empty key or a JSON
 * failure, which return early.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoreEventTask extends SafeRunnable {

    public final EventSender sender;
    public final EventData eventData;
    public final SafeRunTask callback;

    public StoreEventTask(EventSender eventSender, EventData eventData, SafeRunTask safeRunTask) {
        sender = eventSender;
        this.eventData = eventData;
        callback = safeRunTask;
    }

    @Override
    public final void execute() {
        int pending;
        KeyValueStore keyValueStore = sender.store;
        String suffix = StringFog.decrypt("", "");
        String prefix = sender.keyPrefix + suffix;
        try {
            // Counts the stored keys under the prefix. Any failure counts as zero pending, so
            // storing still goes ahead.
            pending = keyValueStore.store.storage.count(prefix);
        } catch (Throwable th) {
            pending = 0;
        }
        // Nothing new is stored once more than 10000 entries are pending
        if (pending <= 10000) {
            // The event's own key is appended to the sender's prefix, so each event gets its own
            // entry.
            String key = sender.keyPrefix + eventData.key;
            if (TextUtils.isEmpty(key)) {
                AdQualityLog.errorWithThrowable(EventSender.logTag(sender), StringFog.decrypt("", ""), StringFog.decrypt("", ""), null, null, true);
                return;
            }
            String record;
            try {
                JSONObject json = IronSourceNetworkBridge.jsonObjectInit();
                json.put(StringFog.decrypt("", ""), eventData.value);
                json.put(StringFog.decrypt("", ""), eventData.key);
                record = json.toString();
            } catch (JSONException e) {
                // A JSON failure drops the event and also skips the callback.
                return;
            }
            AdQualityLog.debugWithDetails(EventSender.logTag(sender), StringFog.decrypt("", ""), StringFog.decrypt("", ""), record, true);
            sender.store.put(key, record);
        }
        // This is reached even when the limit was exceeded, so the callback runs although nothing
        // was stored.
        if (callback != null) {
            EventBus.post(callback);
        }
    }
}
