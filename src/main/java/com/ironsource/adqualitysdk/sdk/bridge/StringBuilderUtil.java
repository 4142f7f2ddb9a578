/*
 * Delegates entirely to MessageBuilder.build and returns the resulting builder's text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Builds a message: the builder's text, a hidden text and a value.
public final class StringBuilderUtil {

    public static String build(String data, String key, StringBuilder sb, String value) {
        return MessageBuilder.build(data, key, sb, value).toString();
    }
}
