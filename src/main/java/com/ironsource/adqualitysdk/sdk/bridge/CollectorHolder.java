/*
 * A single shared instance. collector is null until set, and volatile so every thread sees the
 * write.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Holds the device signal collector once the SDK has made it.
public final class CollectorHolder {
    public static final CollectorHolder instance = new CollectorHolder();
    public volatile AdQualityCollector collector;
}
