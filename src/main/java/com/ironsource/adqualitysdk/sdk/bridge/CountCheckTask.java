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
        String decrypt = StringFog.decrypt("", "");
        String str = sender.keyPrefix + decrypt;
        int i = 0;
        try {
            i = keyValueStore.store.storage.count(str);
        } catch (Throwable th) {
            // a failed count is reported as zero
        }
        EventBus.post(new CountResult(this, i));
    }
}
