package com.ironsource.adqualitysdk.sdk.bridge;

// Holds the device signal collector once the SDK has made it.
public final class ThreadPool {
    public static final ThreadPool instance = new ThreadPool();
    public volatile AdQualityCollector collector;
}
