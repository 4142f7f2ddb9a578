/*
 * Turns bytes into standard padded Base64 on one line; for example, {1, 2, 3} gives "AQID".
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

public abstract class ByteEncoder {
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
