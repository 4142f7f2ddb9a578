/*
 * Holds the SDK's log tag, decrypted once when the class is first initialized.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LogTags {
    public static final String sdkTag = StringFog.decrypt("", "");
}
