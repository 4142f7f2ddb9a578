/*
 * Each constant carries the name it is reported under; UNKNOWN comes first, so its ordinal is 0
 * and TYPE_7's is 8.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The kinds of ad a script can give an ad's settings, with the name each is reported under.
public enum AdType {
    UNKNOWN(StringFog.decrypt("", "")),
    TYPE_0(StringFog.decrypt("", "")),
    TYPE_1(StringFog.decrypt("", "")),
    TYPE_2(StringFog.decrypt("", "")),
    TYPE_3(StringFog.decrypt("", "")),
    TYPE_4(StringFog.decrypt("", "")),
    TYPE_5(StringFog.decrypt("", "")),
    TYPE_6(StringFog.decrypt("", "")),
    TYPE_7(StringFog.decrypt("", ""));

    /**
     * Set once per constant when the enum class is initialised.
     */
    public final String value;

    AdType(String value) {
        this.value = value;
    }
}
