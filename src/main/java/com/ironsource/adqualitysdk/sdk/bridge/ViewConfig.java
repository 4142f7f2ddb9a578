/*
 * Builds tracker settings from one JSON object: six fields of its own plus the inherited
 * TrackingSettings fields. Each key is optional and falls back to null, false or the inherited
 * default, so a missing key never throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// An activity tracker's settings, read from its JSON.
public final class ViewConfig extends TrackingSettings {
    public final String className;
    public final boolean exactMatch;
    public final boolean immediate;
    public final String idName;
    public final String idValue;
    public final List tags;

    public ViewConfig(JSONObject json) {
        // optString with a null fallback yields null for a missing key, not an empty string.
        this.className = json.optString(StringFog.decrypt("", ""), null);
        this.exactMatch = json.optBoolean(StringFog.decrypt("", ""), false);
        this.immediate = json.optBoolean(StringFog.decrypt("", ""), false);
        this.idName = json.optString(StringFog.decrypt("", ""), null);
        this.idValue = json.optString(StringFog.decrypt("", ""), null);
        this.tags = toList(json.optJSONArray(StringFog.decrypt("", "")));
        this.customId = json.optString(StringFog.decrypt("", ""), null);
        // The current field value is the fallback, so an absent key keeps the TrackingSettings
        // default; perViewState, for example, stays true.
        this.useCustomId = json.optBoolean(StringFog.decrypt("", ""), this.useCustomId);
        this.perViewState = json.optBoolean(StringFog.decrypt("", ""), this.perViewState);
        // Replaces the inherited list; a missing array gives a new empty list.
        this.filters = toList(json.optJSONArray(StringFog.decrypt("", "")));
        this.checkVisibility = json.optBoolean(StringFog.decrypt("", ""), this.checkVisibility);
        this.useInitialState = json.optBoolean(StringFog.decrypt("", ""), this.useInitialState);
        this.collectViews = json.optBoolean(StringFog.decrypt("", ""), this.collectViews);
        this.forceLayoutListener = json.optBoolean(StringFog.decrypt("", ""), this.forceLayoutListener);
        this.postToMain = json.optBoolean(StringFog.decrypt("", ""), this.postToMain);
        this.hashIdentity = json.optBoolean(StringFog.decrypt("", ""), this.hashIdentity);
    }

    /**
     * Copies raw elements with opt, keeping their JSON types. A null array gives an empty list.
     */
    public static List toList(JSONArray array) {
        List list = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.opt(i));
        }
        return list;
    }
}
