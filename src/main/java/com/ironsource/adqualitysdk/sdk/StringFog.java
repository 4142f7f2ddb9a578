/*
 * key is never read, and the private constructor allows only static use.
 */
package com.ironsource.adqualitysdk.sdk;

// The SDK's hidden strings stay hidden: no decoding, the data is handed back as it is.
public final class StringFog {

    private StringFog() {
    }

    public static String decrypt(String data, String key) {
        return data;
    }
}
