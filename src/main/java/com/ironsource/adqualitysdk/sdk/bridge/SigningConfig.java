/*
 * Two constant strings, TAG and SECRET, each produced once by StringFog.decrypt at class load.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class SigningConfig {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String SECRET = StringFog.decrypt("", "");
}
