/*
 * Counts stored entries matching the sender's key prefix joined with a fixed suffix, then posts
 * that count as a CountResult on the EventBus for the callback to receive.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CountCheckTask extends SafeRunnable {

    public final EventSender sender;
    public final CountCallback callback;

    public CountCheckTask(EventSender eventSender, CountCallback countCallback) {
        sender = eventSender;
        callback = countCallback;
    }

    @Override
    public final void execute() {
        KeyValueStore keyValueStore = sender.store;
        String keySuffix = StringFog.decrypt("", "");
        // The sender's keyPrefix comes first, so senders with different prefixes build different
        // patterns.
        String pattern = sender.keyPrefix + keySuffix;
        int count = 0;
        try {
            count = keyValueStore.store.storage.count(pattern);
        } catch (Throwable th) {
            // a failed count is reported as zero
        }
        // The post sits after the try, so a CountResult is delivered whether counting succeeded or
        // threw.
        EventBus.post(new CountResult(this, count));
    }
}
