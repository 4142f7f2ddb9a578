/*
 * Small JSON helpers built on org.json. toList turns a JSONArray into an ArrayList, normalize
 * makes shallow or deep copies of a JSONObject with copyValue doing the recursion, merge folds one
 * object into another, and parseMap turns an object into a HashMap through a callback for each
 * entry. Copies start from IronSourceNetworkBridge.jsonObjectInit. A JSONException on a single key
 * is logged under TAG, that key is skipped, and the rest are still processed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {
    public static final String TAG = StringFog.decrypt("", "");

    public static ArrayList toList(JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            // opt returns elements as they are, so JSONObject.NULL and nested JSONObject or
            // JSONArray values are not turned into Java types.
            list.add(array.opt(i));
        }
        return list;
    }

    /** A copy of json; a deep one copies the nested objects and arrays too. */
    public static JSONObject normalize(JSONObject json, boolean deep) {
        JSONObject copy = IronSourceNetworkBridge.jsonObjectInit();
        if (json == null) {
            // A null input gives an empty object and never null.
            return copy;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // A shallow copy shares nested objects and arrays with json, so editing a nested
                // object through the copy also changes the original.
                copy.put(key, deep ? copyValue(json.opt(key)) : json.opt(key));
            } catch (JSONException e) {
                LogUtils.logError(TAG, StringFog.decrypt("", ""), e, false);
            }
        }
        return copy;
    }

    /**
     * Recurses through objects by way of normalize and through arrays element by element; any
     * other value, such as a string or number, is returned as it is.
     */
    public static Object copyValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return normalize((JSONObject) value, true);
        }
        if (value instanceof JSONArray) {
            JSONArray source = (JSONArray) value;
            JSONArray copy = new JSONArray();
            for (int i = 0; i < source.length(); i++) {
                copy.put(copyValue(source.opt(i)));
            }
            return copy;
        }
        return value;
    }

    /** Puts source's keys into target; a deep merge merges nested objects found in both. */
    public static void merge(JSONObject target, JSONObject source, boolean deep) {
        if (target == null || source == null) {
            // If either side is null, merge does nothing and throws nothing.
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = source.opt(key);
            Object existing = target.opt(key);
            try {
                // The merge recurses only when both sides hold objects; otherwise source's value
                // overwrites. For example, target {a:{x:1}} merged with {a:{y:2}} becomes
                // {a:{x:1,y:2}} when deep and {a:{y:2}} when shallow.
                if (deep && value instanceof JSONObject && existing instanceof JSONObject) {
                    // The recursion changes the nested object already inside target, so anything
                    // else holding that object sees the change too.
                    merge((JSONObject) existing, (JSONObject) value, true);
                } else {
                    target.put(key, value);
                }
            } catch (JSONException e) {
                LogUtils.logError(TAG, StringFog.decrypt("", ""), e, false);
            }
        }
    }

    public static HashMap parseMap(JSONObject json, EntryCallback callback) {
        HashMap map = new HashMap();
        if (json == null) {
            return map;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // The callback gets both the key and the raw value, and whatever it returns is stored,
            // null included.
            map.put(key, callback.convert(key, json.opt(key)));
        }
        return map;
    }
}
