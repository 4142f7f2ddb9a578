package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FilterState {

    public final boolean enabled;
    public final boolean visible;
    public final List items;

    public FilterState(boolean isFilteringEnabled, boolean isWindowVisible, ArrayList items) {
        this.enabled = isFilteringEnabled;
        this.visible = isWindowVisible;
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FilterState.class == obj.getClass()) {
            FilterState filterState = (FilterState) obj;
            if (this.enabled != filterState.enabled || this.visible != filterState.visible) {
                return false;
            }
            return this.items.equals(filterState.items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((this.enabled ? 1 : 0) * 31) + (this.visible ? 1 : 0)) * 31 + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(StringFog.decrypt("", "")).append(this.enabled).append(StringFog.decrypt("", "")).append(this.visible).append(StringFog.decrypt("", "")).append(this.items).append('}').toString();
    }
}
