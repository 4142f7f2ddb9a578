/*
 * Immutable value holding two boolean flags and a list of items, with value-based equality and
 * hashing so that states can be compared or used as map keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FilterState {

    public final boolean developerSettingsOff;
    public final boolean adbOff;
    public final List items;

    public FilterState(boolean developerSettingsOff, boolean adbOff, ArrayList items) {
        this.developerSettingsOff = developerSettingsOff;
        this.adbOff = adbOff;
        // Copies the list before wrapping it, so later changes to the caller's ArrayList leave
        // this state unchanged; a null list throws NullPointerException.
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is needed, so an instance of any other class is never equal.
        if (obj != null && FilterState.class == obj.getClass()) {
            FilterState filterState = (FilterState) obj;
            if (this.developerSettingsOff != filterState.developerSettingsOff || this.adbOff != filterState.adbOff) {
                return false;
            }
            return this.items.equals(filterState.items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: both flags true with an empty items list gives (1*31+1)*31+1 = 993, since an
        // empty list hashes to 1.
        return (((this.developerSettingsOff ? 1 : 0) * 31) + (this.adbOff ? 1 : 0)) * 31 + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(StringFog.decrypt("", "")).append(this.developerSettingsOff).append(StringFog.decrypt("", "")).append(this.adbOff).append(StringFog.decrypt("", "")).append(this.items).append('}').toString();
    }
}
