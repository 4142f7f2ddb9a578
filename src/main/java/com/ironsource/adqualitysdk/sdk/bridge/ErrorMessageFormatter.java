/*
 * Appends the StringFog-decoded text to the caller's builder, which changes that builder, and
 * returns the builder's full contents.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Finishes an error message with a hidden text.
public final class ErrorMessageFormatter {

    public static String format(String data, String key, StringBuilder sb) {
        return sb.append(StringFog.decrypt(data, key)).toString();
    }
}
