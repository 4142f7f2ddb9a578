/*
 * build appends StringFog.decrypt(a, b), then tail, to builder and returns its whole text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class TextHelper {
    public static String build(String a, String b, StringBuilder builder, String tail) {
        return builder.append(StringFog.decrypt(a, b)).append(tail).toString();
    }
}
