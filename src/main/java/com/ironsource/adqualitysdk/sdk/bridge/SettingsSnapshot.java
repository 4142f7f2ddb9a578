/*
 * Holds four flags and a list of items as a value whose fields cannot change after construction.
 * The constructor copies the items into an unmodifiable list, so later changes to the caller's
 * list do not show here. equals and hashCode both use all five fields, so equal snapshots give
 * equal hashes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsSnapshot {

    public final boolean enabled;
    public final boolean autoDisplay;
    public final boolean cached;
    public final boolean logging;
    public final List items;

    public SettingsSnapshot(
            final boolean enabled,
            final boolean autoDisplay,
            final boolean cached,
            final boolean logging,
            final ArrayList items
    ) {
        this.enabled = enabled;
        this.autoDisplay = autoDisplay;
        this.cached = cached;
        this.logging = logging;
        // Copying before wrapping keeps the caller's list separate from this one; a null items
        // argument makes the ArrayList constructor throw NullPointerException.
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so the getClass test only accepts other SettingsSnapshot objects.
        if (o == null || getClass() != o.getClass()) return false;

        final SettingsSnapshot that = (SettingsSnapshot) o;

        if (enabled != that.enabled) return false;
        if (autoDisplay != that.autoDisplay) return false;
        if (cached != that.cached) return false;
        if (logging != that.logging) return false;
        // List equality compares elements pairwise in order, so the same items in a different
        // order are not equal.
        return items.equals(that.items);
    }

    @Override
    public final int hashCode() {
        // Example: enabled true, the other flags false and an empty list give 1, 31, 961, 29791,
        // then 923521 plus the empty list's hash of 1, which is 923522.
        int result = (enabled ? 1 : 0);
        result = 31 * result + (autoDisplay ? 1 : 0);
        result = 31 * result + (cached ? 1 : 0);
        result = 31 * result + (logging ? 1 : 0);
        result = 31 * result + items.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "")
                + enabled
                + StringFog.decrypt("", "")
                + autoDisplay
                + StringFog.decrypt("", "")
                + cached
                + StringFog.decrypt("", "")
                + logging
                + StringFog.decrypt("", "")
                + items
                + '}';
    }
}
