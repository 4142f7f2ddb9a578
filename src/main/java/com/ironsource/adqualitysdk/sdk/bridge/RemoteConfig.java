/*
 * Holds one remote configuration entry parsed from a JSON string. The constructor reads flat
 * string fields with optString, so absent keys become empty strings, and pushes every pair of one
 * nested object into the shared ParseState sink. getEntries and getSettings build their results
 * lazily from the same JSON and cache them. Parse failures are reported rather than thrown,
 * leaving json an empty object and the later fields unset.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfig {
    public static final String ENTRIES_KEY;
    public static final String FIELD_KEY_1;
    public static final String FIELD_KEY_2;
    public static final String LIST_KEY;
    public static final String SETTINGS_KEY;
    public String id;
    public JSONObject json;
    public ActiveSession session;
    public String tag;
    public ParseState sink;
    public String type;
    public String url;
    public String placement;
    public HashMap entries;
    public String label;

    public ParseState settings;
    public static final String ACTIVE_SESSION_KEY = StringFog.decrypt("", "");
    public String appKey;
    public String adapterKey;
    public String name;
    public String minVersion;
    public String maxVersion;
    public String configValue;
    public String cachedValue;
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        FIELD_KEY_1 = StringFog.decrypt("", "");
        FIELD_KEY_2 = StringFog.decrypt("", "");
        SETTINGS_KEY = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        LIST_KEY = StringFog.decrypt("", "");
        ENTRIES_KEY = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public RemoteConfig(String jsonString, ParseState sink) {
        // An empty object is in place first so the lazy getters still have JSON to read if parsing
        // throws.
        this.json = IronSourceNetworkBridge.jsonObjectInit();
        try {
            JSONObject jsonObject = IronSourceNetworkBridge.jsonObjectInit(jsonString);
            this.json = jsonObject;
            // The sink is assigned only after parsing succeeds; a bad string leaves it null for
            // getSettings.
            this.sink = sink;
            this.tag = jsonObject.optString(StringFog.decrypt("", ""));
            this.type = jsonObject.optString(StringFog.decrypt("", ""));
            this.id = jsonObject.optString(StringFog.decrypt("", ""));
            this.url = jsonObject.optString(StringFog.decrypt("", ""));
            this.placement = jsonObject.optString(StringFog.decrypt("", ""));
            this.appKey = jsonObject.optString(StringFog.decrypt("", ""));
            this.adapterKey = jsonObject.optString(StringFog.decrypt("", ""));
            this.name = jsonObject.optString(StringFog.decrypt("", ""));
            this.minVersion = jsonObject.optString(StringFog.decrypt("", ""));
            this.maxVersion = jsonObject.optString(StringFog.decrypt("", ""));
            this.configValue = jsonObject.optString(StringFog.decrypt("", ""));
            // A present key whose value is not an object yields null here, and the resulting
            // NullPointerException is caught and reported, keeping the fields already read.
            if (jsonObject.has(StringFog.decrypt("", ""))) {
                JSONObject valuesJson = jsonObject.optJSONObject(StringFog.decrypt("", ""));
                Iterator<String> keys = valuesJson.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // Each nested pair is written straight into the caller's sink, not stored on
                    // this object.
                    sink.set(next, valuesJson.opt(next));
                }
            }
        } catch (Throwable th) {
            // The tag is still null if parsing failed before it was read.
            ErrorReporter.report(this.tag, StringFog.decrypt("", ""), th, null);
        }
    }

    /**
     * Maps each key of the entries object to a ClassInfo built with this config's tag. When that
     * object is absent the result is null and, since null is what gets cached, the lookup reruns
     * on every call.
     */
    public final HashMap getEntries() {
        if (this.entries == null) {
            JSONObject entriesJson = this.json.optJSONObject(ENTRIES_KEY);
            HashMap<String, ClassInfo> entries = null;
            if (entriesJson != null) {
                entries = new HashMap<>();
                Iterator<String> keys = entriesJson.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    entries.put(next, new ClassInfo(this.tag, next, entriesJson.optJSONObject(next)));
                }
            }
            this.entries = entries;
        }
        return this.entries;
    }

    /**
     * Builds the settings state once, from the settings object parsed with EntryCallback and
     * linked to the constructor's sink. The state is cached before names are added.
     */
    public final ParseState getSettings() {
        if (this.settings == null) {
            ParseState state = new ParseState(JsonUtils.parseMap(this.json.optJSONObject(SETTINGS_KEY), new EntryCallback(this)), this.sink, true);
            this.settings = state;
            JSONArray namesJson = this.json.optJSONArray(LIST_KEY);
            ArrayList<String> names = null;
            if (namesJson != null) {
                ArrayList normalized = new ArrayList();
                for (int i = 0; i < namesJson.length(); i++) {
                    // Each list element is normalized; a null result is skipped, and a missing
                    // list array adds no names.
                    String name = StringNormalizer.normalize(namesJson.optString(i));
                    if (name != null) {
                        normalized.add(name);
                    }
                }
                names = normalized;
            }
            if (names != null) {
                for (String name : names) {
                    // Each kept name is put into state.values with a null value.
                    state.values.put(name, null);
                }
            }
        }
        return this.settings;
    }
}
