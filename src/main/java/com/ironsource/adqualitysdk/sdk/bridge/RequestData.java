/*
 * Holds the payload, endpoint, options, context and secure flag of one POST together.
 * RetryListener passes the same object to a new RetryTask, so a retry sends an identical request.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONObject;

/** One POST for RetryTask: what HttpRequestHelper.sendPost takes. */
public final class RequestData {
    public final JSONObject payload;
    public final String endpoint;
    public final AdQualityState options;
    public final Context context;
    public final boolean secure;

    public RequestData(JSONObject payload, String endpoint, AdQualityState options, Context context, boolean secure) {
        this.payload = payload;
        this.endpoint = endpoint;
        this.options = options;
        this.context = context;
        this.secure = secure;
    }
}
