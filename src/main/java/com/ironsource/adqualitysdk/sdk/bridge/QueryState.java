/*
 * Groups what one search needs: the node filter that decides matches, an optional field filter and
 * the options that limit depth.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A search to run: the filter of the nodes it looks for, the field filter and its settings.
public final class QueryState {
    public NodeFilter filter;
    public FieldFilter fieldFilter;
    public final QueryOptions settings;

    public QueryState(NodeFilter filter, FieldFilter fieldFilter, QueryOptions settings) {
        this.filter = filter;
        this.fieldFilter = fieldFilter;
        this.settings = settings;
    }

    /**
     * Inclusive: isDepthEnabled(3, 3) is true, and a setting of -1 enables every depth from 0 on.
     */
    public static boolean isDepthEnabled(int depth, int fromDepth) {
        return depth >= fromDepth;
    }
}
