/*
 * Builds an upload body as JSON holding the package name, the device info and the data under a
 * caller-chosen key, then adds an HMAC-SHA256 signature of that JSON. build serialises twice: once
 * to sign, and again with the signature field included.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

// Wraps stored data with the app's package and device facts, signed with the upload key.
public final class PayloadBuilder {
    public final byte[] key;
    public final String packageName;
    public final JSONObject deviceInfo;
    public final String dataKey;

    public PayloadBuilder(byte[] key, String packageName, JSONObject deviceInfo, String dataKey) {
        this.key = key;
        this.packageName = packageName;
        this.deviceInfo = deviceInfo;
        this.dataKey = dataKey;
    }

    public final byte[] build(String data) throws Exception {
        JSONObject payload = IronSourceNetworkBridge.jsonObjectInit();
        payload.put(StringFog.decrypt("", ""), packageName);
        payload.put(StringFog.decrypt("", ""), deviceInfo);
        payload.put(dataKey, data);
        // The MAC covers the UTF-8 bytes of the JSON before the signature field exists, so a
        // verifier has to remove that field and reproduce the same serialisation.
        byte[] body = payload.toString().getBytes(StandardCharsets.UTF_8);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        // Base64 without line breaks keeps the signature a single-line JSON string.
        payload.put(StringFog.decrypt("", ""), Base64.encodeToString(mac.doFinal(body), Base64.NO_WRAP));
        return payload.toString().getBytes(StandardCharsets.UTF_8);
    }
}
