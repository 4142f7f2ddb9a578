/*
 * Converts JSON values from a RemoteConfig into plain Java values: objects go through
 * JsonUtils.parseMap with this converter, arrays become ArrayLists converted element by element,
 * and JSONObject.NULL becomes null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

// Turns a config's JSON settings into the maps, lists and values a script reads.
public final class EntryCallback {
    public final RemoteConfig config;

    public EntryCallback(RemoteConfig config) {
        this.config = config;
    }

    public final Object convert(String key, Object value) {
        if (value instanceof JSONObject) {
            return JsonUtils.parseMap((JSONObject) value, this);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList list = new ArrayList();
            // Each element is converted with the array's own key, so an array of arrays becomes a
            // list of lists and a NULL element becomes a null entry.
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(key, array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
