/*
 * Owns one FilterSpec, created with the holder and never replaced.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The filter a script's search builder sets up.
public final class StrategyHolder {
    public final FilterSpec filter = new FilterSpec();
}
