/*
 * Holds one shared default key string and has no other members.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class SdkConstants {
    public static final String DEFAULT_KEY = StringFog.decrypt("", "");
}
