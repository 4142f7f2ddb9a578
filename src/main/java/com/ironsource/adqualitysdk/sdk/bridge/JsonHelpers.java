/*
 * Static helpers that pull typed arguments out of a script argument list and pass them to
 * JsonUtils to normalise or merge, plus accessors for the data JSON held on a ParseInput.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class JsonHelpers extends SafeListUtils {

    public static JSONObject normalizeJson(ArrayList args) {
        JSONObject json = SafeListUtils.castOrThrow(args, 0, JSONObject.class);
        boolean deep;
        if (args.size() > 1) {
            // Optional second argument, which defaults to true when only the object is given.
            deep = SafeListUtils.castOrThrow(args, 1, Boolean.class);
        } else {
            deep = true;
        }

        return JsonUtils.normalize(json, deep);
    }

    public static JSONObject getData(ParseInput input) {
        return input.data;
    }

    public static void setData(ParseInput input, ArrayList args) {
        // Always passes true as the normalize flag, unlike normalizeJson, where the caller can
        // choose.
        input.data = JsonUtils.normalize(SafeListUtils.castOrThrow(args, 0, JSONObject.class), true);
    }

    public static void mergeJson(ArrayList args) {
        // The first two arguments must both be JSONObjects or castOrThrow throws, and the optional
        // third defaults to true.
        JsonUtils.merge(SafeListUtils.castOrThrow(args, 0, JSONObject.class), SafeListUtils.castOrThrow(args, 1, JSONObject.class), args.size() > 2 ? SafeListUtils.castOrThrow(args, 2, Boolean.class) : true);
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
