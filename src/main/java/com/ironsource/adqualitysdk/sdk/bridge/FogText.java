/*
 * Delegates to MessageBuilder.build and turns the builder it returns into a String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Builds a message: the builder's text, a hidden text and a value.
public final class FogText {

    public static String concat(String data, String key, StringBuilder sb, String value) {
        return MessageBuilder.build(data, key, sb, value).toString();
    }
}
