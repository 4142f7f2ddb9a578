package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class MessageHelper {
    public static StringBuilder append(String a, String b, StringBuilder builder, String tail) {
        return builder.append(StringFog.decrypt(a, b)).append(tail);
    }
}
