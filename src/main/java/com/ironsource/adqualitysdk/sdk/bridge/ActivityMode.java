/*
 * Maps a setting string to a mode, trimming and uppercasing it with Locale.ROOT first, so "
 * enabled " returns ENABLED whatever the device locale.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Locale;

// How an activity is treated, by its class name's setting.
public enum ActivityMode {
    DEFAULT,
    ENABLED,
    DISABLED;

    public static ActivityMode fromString(String value) {
        if (value != null) {
            for (ActivityMode mode : values()) {
                if (mode.name().equals(value.trim().toUpperCase(Locale.ROOT))) {
                    return mode;
                }
            }
        }
        // Null or unmatched input falls back here instead of failing.
        return DEFAULT;
    }
}
