/*
 * Static UTF-8 bytes of a StringFog text, made once at class load.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.StandardCharsets;

public final class UploadKey {
    public static final byte[] key = StringFog.decrypt("", "").getBytes(StandardCharsets.UTF_8);
}
