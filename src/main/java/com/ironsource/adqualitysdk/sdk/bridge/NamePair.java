/*
 * Holds an immutable pair of non-blank strings with value equality.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NamePair {

    public final String key;
    public final String value;

    public NamePair(String key,
                    String value) {
        // Blank means null, empty or whitespace-only, so " " is rejected, yet accepted strings are
        // stored untrimmed.
        if (key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamePair)) return false;
        final NamePair namePair = (NamePair) o;
        return key.equals(namePair.key) && value.equals(namePair.value);
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        int valueHash = value.hashCode();
        // Folds the value and key hashes together with factor 31 and fixed constants, so equal
        // pairs always hash alike.
        return Long.valueOf(300000L).hashCode() + (((valueHash + result * 31) * 31 + 2) * 31 + 2) * 31;
    }

    @Override
    public final String toString() {
        // Quotes the key and value in single quotes and appends the same two fixed numbers for
        // every instance.
        return TextHelper.build("", "",
                new StringBuilder().append(StringFog.decrypt("", "")).append(key).append('\'').append(StringFog.decrypt("", ""))
                        .append(value).append('\'').append(StringFog.decrypt("", ""))
                        .append(2).append(StringFog.decrypt("", "")).append(2), "");
    }
}
