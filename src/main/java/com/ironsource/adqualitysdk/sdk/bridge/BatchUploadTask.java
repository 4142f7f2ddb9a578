/*
 * Sends one batch of events to the uploader's URL as a JSON POST and routes the outcome to a new
 * HttpResponseHandler built around that uploader. When the connectivity flag captured at
 * construction is false, it reports failure at once, without building a body or touching the
 * network.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Posts a batch of events; the answer goes to an HttpResponseHandler. */
public final class BatchUploadTask extends SafeRunnable {
    public final EventQueue sender;
    public final boolean connected;
    public final JSONArray events;
    public final EventUploader uploader;

    public BatchUploadTask(EventQueue sender, boolean connected, JSONArray events, EventUploader uploader) {
        this.sender = sender;
        this.connected = connected;
        this.events = events;
        this.uploader = uploader;
    }

    @Override
    public final void execute() throws JSONException {
        // Made before the connectivity check, so the offline case, a missing response and a real
        // response all reach the same handler.
        HttpResponseHandler listener = new HttpResponseHandler(uploader);
        if (!connected) {
            listener.onFailure(null, StringFog.decrypt("", ""));
            return;
        }
        // The body carries the events under the data key, plus the sender's device id and session
        // count.
        JSONObject body = IronSourceNetworkBridge.jsonObjectInit();
        body.put(JsonKeys.DATA_KEY, events);
        body.put(EventQueue.DEVICE_KEY, sender.deviceId);
        body.put(EventQueue.SESSION_KEY, sender.sessionCount);
        AdQualityState state = new AdQualityState(AdController.getInstance().getAdUnitId());
        HttpResponse response = HttpRequestHelper.sendPost(body, uploader.url, state, sender.context, true);
        // A null result from sendPost is reported as a failure with no response object.
        if (response == null) {
            listener.onFailure(null, StringFog.decrypt("", ""));
        } else {
            listener.onResponse(response);
        }
    }
}
