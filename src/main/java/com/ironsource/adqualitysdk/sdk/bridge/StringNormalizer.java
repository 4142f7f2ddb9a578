/*
 * Interning lets callers compare normalized names by reference.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

// Script names (functions, arguments, variables): trimmed and shared, none when empty.
public final class StringNormalizer {
    public static String normalize(String name) {
        if (name == null) {
            return null;
        }
        String trimmed = name.trim();
        // For example, "  foo " gives the interned "foo", and "   " gives null.
        return TextUtils.isEmpty(trimmed) ? null : trimmed.intern();
    }
}
