/*
 * Immutable value holding a flag, a list of items and two strings, with equals, hashCode and
 * toString built from all four fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadResult {

    public final boolean enabled;
    public final List items;
    public final String name;
    public final String label;

    public LoadResult(boolean enabled, List items, String name, String label) {
        this.enabled = enabled;
        // Copies into an unmodifiable list, so later changes to the caller's list do not show
        // here. A null list throws.
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
        this.name = name;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LoadResult.class != o.getClass()) return false;

        LoadResult that = (LoadResult) o;

        if (enabled != that.enabled) return false;
        if (!items.equals(that.items)) return false;
        // name and label are compared null-safely, so two nulls count as equal.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return label != null ? label.equals(that.label) : that.label == null;
    }

    @Override
    public final int hashCode() {
        // Example: enabled true, empty items, null name and null label. Start at 1, then 31*1+1=32
        // (an empty list hashes to 1), then 992, then 30752.
        int result = (enabled ? 1 : 0);
        result = 31 * result + items.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + enabled +
                StringFog.decrypt("", "") + items +
                StringFog.decrypt("", "") + name + '\'' +
                StringFog.decrypt("", "") + label + "'}";
    }

}
