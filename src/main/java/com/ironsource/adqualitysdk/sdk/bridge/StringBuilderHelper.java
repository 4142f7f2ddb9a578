/*
 * Each variant appends StringFog.decrypt(data, key), and optionally a value, to the caller's own
 * builder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Appends a hidden text (and a value) to a message being built.
public final class StringBuilderHelper {

    public static String build(String data, String key, StringBuilder sb) {
        return sb.append(StringFog.decrypt(data, key)).toString();
    }

    public static String build(String data, String key, StringBuilder sb, String value) {
        return sb.append(StringFog.decrypt(data, key)).append(value).toString();
    }

    /**
     * Returns the builder itself rather than a String, so calls can be chained.
     */
    public static StringBuilder append(String data, String key, StringBuilder sb, String value) {
        return sb.append(StringFog.decrypt(data, key)).append(value);
    }
}
