/*
 * Two names for one operation: format calls concat, which delegates to MessageBuilder.build and
 * turns the returned builder into a String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Builds a message: the builder's text, a hidden text and a value.
public final class FormatUtils {

    public static String concat(String data, String key, StringBuilder sb, String value) {
        return MessageBuilder.build(data, key, sb, value).toString();
    }

    public static String format(String data, String key, StringBuilder sb, String value) {
        return concat(data, key, sb, value);
    }
}
