/*
 * The filter can be replaced by a new object, while options always stays this one instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A search a script set up: its filter and the settings of the walk.
public final class RequestParams {
    public FilterSpec filter = new FilterSpec();
    public final QueryOptions options = new QueryOptions();
}
