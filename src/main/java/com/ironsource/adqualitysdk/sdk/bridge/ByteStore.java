/*
 * Each call decodes the stored Base64 text into raw bytes, so every caller gets a new array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Holds the server's public key that request payloads are encrypted to.
public final class ByteStore {
    public final byte[] getPublicKey() {
        return Base64.decode(StringFog.decrypt("", ""), Base64.NO_WRAP);
    }
}
