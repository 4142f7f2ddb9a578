/*
 * Map or set key that pairs two byte arrays and compares them by content, where plain arrays would
 * compare by identity. equals, hashCode and toString all work on the array contents.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class BytePairKey {
    public final byte[] first;
    public final byte[] second;

    public BytePairKey(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BytePairKey)) {
            return false;
        } else {
            BytePairKey that = ((BytePairKey) other);
            // Both arrays must match element by element, and a null array equals only another
            // null.
            return !Arrays.equals(this.first, that.first) ? false : Arrays.equals(this.second, that.second);
        }
    }

    public int hashCode() {
        // Combines the two content hashes as first*31+second, so swapping the arrays usually
        // changes the hash.
        return Arrays.hashCode(this.first) * 31 + Arrays.hashCode(this.second);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        builder.append(Arrays.toString(this.first));
        builder.append(StringFog.decrypt("", ""));
        builder.append(Arrays.toString(this.second));
        builder.append('}');
        return builder.toString();
    }
}
