/*
 * Holds one ad's url, type, name, description, tag list and a JSON extras object, and exposes them
 * through dispatch, which picks an action by its string hash and then confirms it with equals.
 * Setters take their value from the first parameter via castOrThrow, getters return the stored
 * values, and toJson turns the state into a JSONObject. Any exception inside dispatch is reported
 * through ErrorReporter with the action name and turned into a null result, and an action that
 * matches no case is reported as an InvocationError, so callers get null back on failure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdInfo extends SafeListUtils implements CallableObject {
    /**
     * Used as the object name in InvocationError reports for unknown actions.
     */
    public static final String LOG_TAG = StringFog.decrypt("", "");
    /**
     * Action names; each one's hashCode must equal its case label in dispatch, or that action
     * falls through to the unknown-action report.
     */
    public static final String ACTION_GET_URL = StringFog.decrypt("", "") ;
    public static final String ACTION_SET_URL = StringFog.decrypt("", "");
    public static final String ACTION_GET_TYPE = StringFog.decrypt("", "");
    public static final String ACTION_SET_TYPE = StringFog.decrypt("", "");
    public static final String ACTION_GET_NAME = StringFog.decrypt("", "");
    public static final String ACTION_SET_NAME = StringFog.decrypt("", "");
    public static final String ACTION_GET_DESCRIPTION = StringFog.decrypt("", "") ;
    public static final String ACTION_SET_DESCRIPTION = StringFog.decrypt("", "") ;
    public static final String ACTION_GET_TAGS = StringFog.decrypt("", "") ;
    public static final String ACTION_ADD_TAG = StringFog.decrypt("", "");
    public static final String ACTION_ADD_TAGS = StringFog.decrypt("", "");
    public static final String ACTION_GET_EXTRA_A = StringFog.decrypt("", "");
    public static final String ACTION_SET_EXTRA_A = StringFog.decrypt("", "");
    public static final String ACTION_GET_EXTRA_B = StringFog.decrypt("", "");
    public static final String ACTION_SET_EXTRA_B = StringFog.decrypt("", "");
    public static final String ACTION_GET_EXTRA_C = StringFog.decrypt("", "");
    public static final String ACTION_SET_EXTRA_C = StringFog.decrypt("", "");
    public static final String ACTION_GET_EXTRA_D = StringFog.decrypt("", "");
    public static final String ACTION_SET_EXTRA_D = StringFog.decrypt("", "");
    public static final String ACTION_GET_EXTRAS = StringFog.decrypt("", "");
    public static final String ACTION_HAS_DATA = StringFog.decrypt("", "");
    public static final String ACTION_GET_JSON = StringFog.decrypt("", "");

    /**
     * Set and read as is; toJson writes it only when type is also set.
     */
    public String url;
    /**
     * Null until set, and reset to null by an out-of-range type code.
     */
    public AdType type;
    public String name;
    public String description;
    /**
     * The add actions keep it free of null, empty and duplicate strings, in insertion order.
     */
    public final ArrayList tags = new ArrayList();
    /**
     * Separate from the fields: the extra actions write into it under the same JsonKeys names, so
     * extras and fields never overwrite each other.
     */
    public final JSONObject extras = IronSourceNetworkBridge.jsonObjectInit();

    @Override
    public final Object dispatch(ParseInput session, String action, ArrayList params, FunctionContext ctx, ParseState state) {
        try {
            AdType adType;
            // Hash first, then equals: two strings with the same hash land on one case, and the
            // equals check sends the wrong one to the unknown-action report.
            switch (action.hashCode()) {
                case -2118395364:
                    if (action.equals(ACTION_GET_URL)) {
                        return this.url;
                    }
                    break;
                case -1836320845:
                    if (action.equals(ACTION_ADD_TAG)) {
                        // A null or empty tag, or one already present, is silently skipped; the
                        // duplicate search is linear in the list size.
                        String tag = castOrThrow(params, 0, String.class);
                        if (!TextUtils.isEmpty(tag) && !this.tags.contains(tag)) {
                            this.tags.add(tag);
                        }
                        return null;
                    }
                    break;
                case -1700761801:
                    if (action.equals(ACTION_GET_NAME)) {
                        return this.name;
                    }
                    break;
                case -1409157227:
                    if (action.equals(ACTION_GET_TAGS)) {
                        // Returns the live list, not a copy, so callers that change it change this
                        // object.
                        return this.tags;
                    }
                    break;
                case -1296571754:
                    if (action.equals(ACTION_SET_EXTRA_C)) {
                        String description = castOrThrow(params, 0, String.class);
                        try {
                            // A JSONException here is dropped and the call still returns null, as
                            // every setter does.
                            this.extras.put(JsonKeys.DESCRIPTION, description);
                        } catch (JSONException ignored) {
                        }
                        return null;
                    }
                    break;
                case -1247838300:
                    if (action.equals(ACTION_GET_EXTRAS)) {
                        // The live JSONObject is returned, so writes through it reach toJson.
                        return this.extras;
                    }
                    break;
                case -1207642840:
                    if (action.equals(ACTION_SET_URL)) {
                        this.url = castOrThrow(params, 0, String.class);
                        return null;
                    }
                    break;
                case -1091371232:
                    if (action.equals(ACTION_ADD_TAGS)) {
                        // Null and empty entries and duplicates are skipped, as for a single tag;
                        // a non-String element throws ClassCastException, caught below, and the
                        // entries added before it remain.
                        for (String tag : (List<String>) castOrThrow(params, 0, List.class)) {
                            if (!TextUtils.isEmpty(tag) && !this.tags.contains(tag)) {
                                this.tags.add(tag);
                            }
                        }
                        return null;
                    }
                    break;
                case -869156349:
                    if (action.equals(ACTION_GET_JSON)) {
                        return toJson();
                    }
                    break;
                case -772930430:
                    if (action.equals(ACTION_SET_TYPE)) {
                        // Codes -1 to 7 map to AdType constants; for example 3 gives TYPE_3, while
                        // 9 or -2 gives null and clears any earlier type.
                        switch (castOrThrow(params, 0, Integer.class).intValue()) {
                            case -1:
                                adType = AdType.UNKNOWN;
                                break;
                            case 0:
                                adType = AdType.TYPE_0;
                                break;
                            case 1:
                                adType = AdType.TYPE_1;
                                break;
                            case 2:
                                adType = AdType.TYPE_2;
                                break;
                            case 3:
                                adType = AdType.TYPE_3;
                                break;
                            case 4:
                                adType = AdType.TYPE_4;
                                break;
                            case 5:
                                adType = AdType.TYPE_5;
                                break;
                            case 6:
                                adType = AdType.TYPE_6;
                                break;
                            case 7:
                                adType = AdType.TYPE_7;
                                break;
                            default:
                                adType = null;
                                break;
                        }

                        // Leaving type null also makes toJson drop url.
                        this.type = adType;
                        return null;
                    }
                    break;
                case -407028174:
                    if (action.equals(ACTION_GET_EXTRA_B)) {
                        // optString gives an empty string, not null, when the key is absent,
                        // unlike the plain field getters.
                        return this.extras.optString(JsonKeys.NAME);
                    }
                    break;
                case -356418934:
                    if (action.equals(ACTION_GET_EXTRA_C)) {
                        return this.extras.optString(JsonKeys.DESCRIPTION);
                    }
                    break;
                case -140869031:
                    if (action.equals(ACTION_GET_EXTRA_D)) {
                        return this.extras.optString(JsonKeys.TAGS);
                    }
                    break;
                case 205499235:
                    if (action.equals(ACTION_SET_EXTRA_A)) {
                        String url = castOrThrow(params, 0, String.class);
                        try {
                            this.extras.put(JsonKeys.URL, url);
                        } catch (JSONException ignored) {
                        }
                        return null;
                    }
                    break;
                case 236043435:
                    if (action.equals(ACTION_SET_NAME)) {
                        this.name = castOrThrow(params, 0, String.class);
                        return null;
                    }
                    break;
                case 770797430:
                    if (action.equals(ACTION_GET_TYPE)) {
                        // Returns the enum's value field, or null when no type is set.
                        return this.type != null ? this.type.value : null;
                    }
                    break;
                case 779164621:
                    if (action.equals(ACTION_SET_EXTRA_D)) {
                        String value = castOrThrow(params, 0, String.class);
                        try {
                            this.extras.put(JsonKeys.TAGS, value);
                        } catch (JSONException ignored) {
                        }
                        return null;
                    }
                    break;
                case 1308044955:
                    if (action.equals(ACTION_SET_DESCRIPTION)) {
                        this.description = castOrThrow(params, 0, String.class);
                        return null;
                    }
                    break;
                case 1396624783:
                    if (action.equals(ACTION_GET_DESCRIPTION)) {
                        return this.description;
                    }
                    break;
                case 1924460979:
                    if (action.equals(ACTION_HAS_DATA)) {
                        // Type and extras are not considered: an object with only extras or only a
                        // type reports false.
                        return !TextUtils.isEmpty(this.url) || !TextUtils.isEmpty(this.name) || !TextUtils.isEmpty(this.description) || this.tags.size() > 0;
                    }
                    break;
                case 1964255575:
                    if (action.equals(ACTION_GET_EXTRA_A)) {
                        return this.extras.optString(JsonKeys.URL);
                    }
                    break;
                case 2056496294:
                    if (action.equals(ACTION_SET_EXTRA_B)) {
                        String value = castOrThrow(params, 0, String.class);
                        try {
                            this.extras.put(JsonKeys.NAME, value);
                        } catch (JSONException ignored) {
                        }
                        return null;
                    }
            }

            // unknown action
            new InvocationError(session, state, LOG_TAG, action).report(session.getTag());
            // Reached for every action that matched no case, after the InvocationError report
            // tagged with the session's tag.
            return null;
        } catch (Exception e) {
            // Any exception from casting, a missing parameter or a null action ends up here; it is
            // reported with the action name and the call returns null.
            ErrorReporter.report(session.getTag(), ErrorMessageFormatter.format("", "", MessageBuilder.build("", "", new StringBuilder(), action)), e, null);
            return null;
        }
    }

    /**
     * Builds a new object on each call; putOpt skips null values, so an unset name or description
     * leaves no key.
     */
    public final JSONObject toJson() {
        JSONObject object = IronSourceNetworkBridge.jsonObjectInit();
        try {
            // url and type are written together or not at all; for example, url set with type null
            // writes neither.
            if (this.url != null && this.type != null) {
                object.putOpt(JsonKeys.URL, this.url);
                object.putOpt(JsonKeys.TYPE, this.type.value);
            }
            object.putOpt(JsonKeys.NAME, this.name);
            object.putOpt(JsonKeys.DESCRIPTION, this.description);
            if (this.tags.size() > 0) {
                // Written only when the list is non-empty, as a JSONArray.
                object.putOpt(JsonKeys.TAGS, new JSONArray(this.tags));
            }
            if (this.extras.length() > 0) {
                // Extras go in as their string form, JSON text inside a string value, not as a
                // nested object.
                object.putOpt(JsonKeys.EXTRAS, this.extras.toString());
            }
        } catch (JSONException ignored) {
        }
        // On a JSONException the partly filled object is still returned.
        return object;
    }
}
