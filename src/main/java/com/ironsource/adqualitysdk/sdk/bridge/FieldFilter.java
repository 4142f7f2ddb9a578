/*
 * An immutable holder for the raw list of filters that one search applies.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// The field filters of a search.
public final class FieldFilter {
    public final List filters;

    public FieldFilter(List filters) {
        this.filters = filters;
    }
}
