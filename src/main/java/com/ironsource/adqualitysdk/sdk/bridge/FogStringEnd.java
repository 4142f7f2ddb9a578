/*
 * Appends the text that StringFog.decrypt produces from data and key, then returns the builder's
 * whole content. The builder passed in is changed in place.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Finishes a message with a hidden text.
public final class FogStringEnd {

    public static String finish(String data, String key, StringBuilder sb) {
        return sb.append(StringFog.decrypt(data, key)).toString();
    }
}
