/*
 * A static forward to MessageBuilder.build that returns its builder, so calls can be chained.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Appends a hidden text and a value to a message being built.
public final class FogBuilder {

    public static StringBuilder append(String data, String key, StringBuilder sb, String value) {
        return MessageBuilder.build(data, key, sb, value);
    }
}
