/*
 * Holds an uncompressed elliptic-curve point as a private copy of its 65 bytes. The constructor
 * checks the length and the 0x04 prefix. fromHex parses a hex string into bytes and passes them to
 * that constructor. Equality, hashing and getBytes all work on the copied array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class EcPoint {
    public final byte[] bytes;

    // Expects an uncompressed point: 65 bytes starting with 0x04.
    public EcPoint(byte[] data) {
        if (data.length != 65) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringFog.decrypt("", ""));
            throw new IllegalArgumentException(builder.append(data.length).toString());
        } else if (data[0] != 4) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        } else {
            // Copies the input so that later changes by the caller cannot alter this point.
            this.bytes = Arrays.copyOf(data, data.length);
        }
    }

    public static EcPoint fromHex(String hex) {
        String digits = hex;
        // Strips a two-character prefix when present, and the rest must be an even number of hex
        // digits.
        if (hex.startsWith(StringFog.decrypt("", "")) || hex.startsWith(StringFog.decrypt("", ""))) {
            digits = hex.substring(2);
        }

        // An odd count such as 129 digits cannot split into byte pairs.
        if (digits.length() % 2 != 0) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }

        byte[] data = new byte[digits.length() / 2];

        for (int i = 0; i < data.length; ++i) {
            // Byte i comes from characters 2i and 2i+1, so "ff" becomes (byte)0xFF, which is -1; a
            // non-hex pair throws NumberFormatException.
            int offset = i << 1;
            data[i] = (byte) Integer.parseInt(digits.substring(offset, offset + 2), 16);
        }

        // Length and prefix are checked only in the constructor, so a valid input needs exactly
        // 130 hex digits that begin with 04.
        return new EcPoint(data);
    }

    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof EcPoint)) {
            return false;
        } else {
            if (!Arrays.equals(this.bytes, ((EcPoint) other).bytes)) {
                result = false;
            }

            return result;
        }
    }

    public int hashCode() {
        // Adds 31 to the array hash, which stays consistent with equals because equal arrays give
        // equal hashes.
        return Arrays.hashCode(this.bytes) + 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        builder.append(1);
        builder.append(StringFog.decrypt("", ""));
        builder.append(Arrays.toString(this.bytes));
        builder.append('}');
        return builder.toString();
    }

    public final byte[] getBytes() {
        // Returns a fresh copy so that callers cannot change the stored bytes.
        return Arrays.copyOf(this.bytes, this.bytes.length);
    }
}
