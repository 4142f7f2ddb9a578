package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendRequestTask extends SafeRunnable {

    public final EventSender sender;
    public final EventData eventData;
    public final SafeRunTask callback;

    public SendRequestTask(EventSender eventSender, EventData eventData, SafeRunTask safeRunTask) {
        sender = eventSender;
        this.eventData = eventData;
        callback = safeRunTask;
    }

    @Override
    public final void execute() {
        int i;
        KeyValueStore keyValueStore = sender.store;
        String decrypt = StringFog.decrypt("", "");
        String str = sender.keyPrefix + decrypt;
        try {
            i = keyValueStore.store.storage.count(str);
        } catch (Throwable th) {
            i = 0;
        }
        // Nothing new is stored once more than 10000 entries are pending
        if (i <= 10000) {
            EventSender eventSender = sender;
            EventData eventData = this.eventData;
            String key = eventSender.keyPrefix + eventData.key;
            if (TextUtils.isEmpty(key)) {
                AdQualityLog.errorWithThrowable(EventSender.logTag(eventSender), StringFog.decrypt("", ""), StringFog.decrypt("", ""), null, null, true);
                return;
            }
            String record;
            try {
                JSONObject jsonObjectInit = IronSourceNetworkBridge.jsonObjectInit();
                jsonObjectInit.put(StringFog.decrypt("", ""), eventData.value);
                jsonObjectInit.put(StringFog.decrypt("", ""), eventData.key);
                record = jsonObjectInit.toString();
            } catch (JSONException e) {
                return;
            }
            AdQualityLog.debugWithDetails(EventSender.logTag(eventSender), StringFog.decrypt("", ""), StringFog.decrypt("", ""), record, true);
            eventSender.store.put(key, record);
        }
        if (callback != null) {
            EventBus.post(callback);
        }
    }
}
