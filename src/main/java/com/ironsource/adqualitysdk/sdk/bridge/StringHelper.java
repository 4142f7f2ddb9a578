/*
 * format and concat only forward to build, so all three append the same decrypted text and give
 * identical results.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Finishes a message: the builder's text followed by a hidden text.
public final class StringHelper {

    /**
     * This changes sb, so calling it twice appends the text twice.
     */
    public static String build(String data, String key, StringBuilder sb) {
        return sb.append(StringFog.decrypt(data, key)).toString();
    }

    public static String format(String data, String key, StringBuilder sb) {
        return build(data, key, sb);
    }

    public static String concat(String data, String key, StringBuilder sb) {
        return build(data, key, sb);
    }
}
