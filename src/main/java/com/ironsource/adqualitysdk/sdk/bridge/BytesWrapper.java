/*
 * Wraps one byte array so that equality and hashing follow its contents rather than its identity,
 * which lets it act as a map or set key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class BytesWrapper {
    public final byte[] bytes;

    public BytesWrapper(byte[] bytes) {
        // The array is stored as given, so later writes by the caller change this key's hash.
        this.bytes = bytes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BytesWrapper)) {
            return false;
        } else {
            return Arrays.equals(this.bytes, ((BytesWrapper) other).bytes);
        }
    }

    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        builder.append(Arrays.toString(this.bytes));
        builder.append('}');
        return builder.toString();
    }
}
