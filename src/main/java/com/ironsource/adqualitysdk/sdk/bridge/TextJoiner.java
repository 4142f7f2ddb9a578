/*
 * appendAndBuild and the three-argument join behave the same. The four-argument join also appends
 * value after the decrypted text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Ends a message with a hidden text, or joins a hidden text and a value to it.
public final class TextJoiner {

    public static String appendAndBuild(String data, String key, StringBuilder sb) {
        return sb.append(StringFog.decrypt(data, key)).toString();
    }

    public static String join(String data, String key, StringBuilder sb) {
        return sb.append(StringFog.decrypt(data, key)).toString();
    }

    public static String join(String data, String key, StringBuilder sb, String value) {
        // StringBuilder appends a null value as the text "null".
        return sb.append(StringFog.decrypt(data, key)).append(value).toString();
    }
}
