package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// The field filters of a search.
public final class Settings2 {
    public final List filters;

    public Settings2(List filters) {
        this.filters = filters;
    }
}
