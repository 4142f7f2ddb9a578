/*
 * Fills a caller-supplied JSON payload for the config request and returns that same object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

// The body of the SDK's config request: the request's id, the last server time, the user's state
// and, when asked, the device facts and the app's metadata.
public final class ConfigRequestBuilder {
    public final Context context;
    public final AdEvent user;
    public final long serverTime;

    public ConfigRequestBuilder(Context context, AdEvent user, long serverTime) {
        this.context = context;
        this.user = user;
        this.serverTime = serverTime;
    }

    public final JSONObject build(JSONObject payload, String requestId, boolean withDevice, boolean withMetaData) throws JSONException {
        payload.put(JsonKeys.KEY, requestId);
        payload.put(JsonKeys.TIMESTAMP, serverTime);
        // With no user, only the request id and server time are written, and withMetaData has no
        // effect.
        if (user != null) {
            payload.put(StringFog.decrypt("", ""), user.getUserId());
            payload.put(StringFog.decrypt("", ""), user.userConsent);
            if (withMetaData) {
                // The metadata map is wrapped in a new JSONObject, so it goes out as a nested
                // object.
                payload.put(StringFog.decrypt("", ""), new JSONObject(user.metaData));
            }
        }
        // Device facts need both the flag and a context; a null context leaves them out without
        // any report.
        if (withDevice && context != null) {
            payload.put(StringFog.decrypt("", ""), DeviceInfo.collect(context));
        }
        return payload;
    }
}
