/*
 * Implementations give a name, and load returns a LoadResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// One group of device checks: its name and what it found.
public interface DataProvider {
    String getName();

    LoadResult load();
}
