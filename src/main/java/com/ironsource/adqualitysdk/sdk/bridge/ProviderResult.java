/*
 * Pairs a provider name with the LoadResult it produced, as an immutable value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ProviderResult {
    public final String name;
    public final LoadResult loadResult;

    public ProviderResult(String name, LoadResult loadResult) {
        this.name = name;
        this.loadResult = loadResult;
    }
}
