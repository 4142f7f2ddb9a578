/*
 * Reads string fields from the JSON object held in json. The object under a fixed section key maps
 * entry keys to objects, each carrying one fixed string field. The json reference is read under
 * the instance lock and then used outside it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.UUID;

import org.json.JSONObject;

/** 从 JSON 数据中按键读取子对象的字符串字段 */
public final class JsonStorage extends JsonHolder {
    public final String dataKey;
    public final String instanceId;

    public JsonStorage(Callback callback) {
        this.dataKey = StringFog.decrypt(
"",
""
);
        // A fixed prefix plus a random UUID with one fixed substring removed, so each instance
        // gets its own id.
        this.instanceId =
        new StringBuilder()
        .append(StringFog.decrypt(
"",
""))
        .append(
        UUID.randomUUID().toString()
        .replace(StringFog.decrypt(
"",
""), ""))
        .toString();
        this.callback = callback;
    }

    public final boolean hasData() {
        JSONObject data;
        synchronized (this) {
            data = this.json;
        }
        return data.has(this.dataKey);
    }

    public final String getString(String key) {
        JSONObject data;
        synchronized (this) {
            data = this.json;
        }
        JSONObject section = data.optJSONObject(this.dataKey);
        JSONObject sectionOrEmpty = section != null ? section : IronSourceNetworkBridge.jsonObjectInit();
        // A missing section acts as empty, so a missing section and a missing entry both return
        // null; a present entry lacking the field yields an empty string from optString.
        JSONObject entry = sectionOrEmpty.optJSONObject(key);
        if (entry != null) {
            return entry.optString(StringFog.decrypt(
"",
""));
        }
        return null;
    }

}
