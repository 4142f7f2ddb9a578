/*
 * A response listener that parses the body into a JSON object and stores it as the shared config's
 * json; failures are only logged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

// Puts a fetched config into the shared config holder.
public final class CallbackAdapter implements ResponseListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final Callback callback;

    public CallbackAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(HttpResponse response) {
        // An empty body leaves the previous config in place.
        if (TextUtils.isEmpty(response.body)) {
            return;
        }
        try {
            // Assigned only after a full parse, so a malformed body logs an error and keeps the
            // old config instead of clearing it.
            callback.json = IronSourceNetworkBridge.jsonObjectInit(response.body);
        } catch (Exception e) {
            AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
    }

    @Override
    public final void onFailure(HttpResponse response, String reason) {
        AdQualityLog.errorQuiet(TAG, reason);
    }
}
