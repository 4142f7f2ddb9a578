/*
 * Builds the stored record for a tracked event and hands it to the holder's event storage. send
 * puts the name and the data, merges the caller's extra fields, then adds the send time, the
 * initial timestamp, the session count, the device id, the connection flag and, when known, the
 * user id. It stores the record under a fresh random UUID, with a SafeRunTask for the holder as
 * its callback. Each queue starts its own HandlerThread in the constructor, but send itself runs
 * on the caller's thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns tracked events into stored records, and owns the thread the batches are uploaded on. */
public final class EventQueue {
    public static final String SESSION_KEY = StringFog.decrypt("", "");
    public static final String DEVICE_KEY = StringFog.decrypt("", "");
    public static final String SERVER_TIME_KEY = StringFog.decrypt("", "");
    public static final String CONNECTED_KEY = StringFog.decrypt("", "");
    public final Context context;
    public final AdEvent identity;
    public final int sessionCount;
    public final String deviceId;
    public final long initialTimestamp;
    public final Handler handler;

    public EventQueue(Context context, AdEvent identity, int sessionCount, String deviceId, long initialTimestamp) {
        this.context = context;
        this.identity = identity;
        this.sessionCount = sessionCount;
        this.deviceId = deviceId;
        this.initialTimestamp = initialTimestamp;
        HandlerThread thread = new HandlerThread(StringFog.decrypt("", ""));
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public final void send(String eventName, JSONObject data, JSONObject extra, boolean connected, TaskHolder holder) throws JSONException {
        JSONObject event = IronSourceNetworkBridge.jsonObjectInit();
        event.put(JsonKeys.NAME, eventName);
        event.put(JsonKeys.DATA_KEY, data);
        if (extra != null) {
            JsonUtils.merge(event, extra, false);
        }
        // These puts come after the merge, so they replace any keys of the same name that came
        // from extra.
        event.put(JsonKeys.TIMESTAMP, System.currentTimeMillis());
        event.put(SERVER_TIME_KEY, initialTimestamp);
        event.put(SESSION_KEY, sessionCount);
        event.put(DEVICE_KEY, deviceId);
        event.put(CONNECTED_KEY, connected);
        // With no identity, or an identity with no user id, the tag key is left out of the record.
        String userId = identity != null ? identity.getUserId() : null;
        if (userId != null) {
            event.put(PendingEvent.TAG_KEY, userId);
        }
        // A JSONException from any earlier put reaches the caller before anything is stored.
        holder.eventManager.storage.send(new EventData(UUID.randomUUID().toString(), event), new SafeRunTask(holder));
    }
}
