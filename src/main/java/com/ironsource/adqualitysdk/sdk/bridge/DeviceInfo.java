/*
 * Builds a JSON object of basic device facts: maker, model, API level, default locale and the
 * app's package name, each under a key decoded by StringFog. A JSONException on any put is
 * swallowed, so the caller always gets an object, holding at least the entries added before the
 * failure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Build;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

// The device facts sent with stored data.
public final class DeviceInfo {

    public static JSONObject collect(Context context) {
        JSONObject info = IronSourceNetworkBridge.jsonObjectInit();
        try {
            info.put(StringFog.decrypt("", ""), Build.MANUFACTURER);
            info.put(StringFog.decrypt("", ""), Build.MODEL);
            info.put(StringFog.decrypt("", ""), Build.VERSION.SDK_INT);
            info.put(StringFog.decrypt("", ""), Locale.getDefault().toString());
            info.put(StringFog.decrypt("", ""), context.getPackageName());
        } catch (JSONException ignored) {
        }
        return info;
    }
}
