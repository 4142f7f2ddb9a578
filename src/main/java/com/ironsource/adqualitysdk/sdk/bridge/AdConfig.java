/*
 * Holds one mutable base URL, set from StringFog.decrypt for each new instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Where the controller sends its config requests.
public final class AdConfig {
    public String baseUrl = StringFog.decrypt("", "");
}
