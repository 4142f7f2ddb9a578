/*
 * Decrypts the text with the key, appends it and then the value to the given builder, and returns
 * that same builder for chaining; append just forwards to build.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Appends a hidden text and a value to a message being built.
public final class MessageBuilder {

    public static StringBuilder build(String data, String key, StringBuilder sb, String value) {
        return sb.append(StringFog.decrypt(data, key)).append(value);
    }

    public static StringBuilder append(String data, String key, StringBuilder sb, String value) {
        return build(data, key, sb, value);
    }
}
