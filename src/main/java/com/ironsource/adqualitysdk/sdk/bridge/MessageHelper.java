/*
 * Appends the decrypted text and then the value, and returns the given builder for chaining.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class MessageHelper {
    public static StringBuilder append(String data, String key, StringBuilder sb, String value) {
        return sb.append(StringFog.decrypt(data, key)).append(value);
    }
}
