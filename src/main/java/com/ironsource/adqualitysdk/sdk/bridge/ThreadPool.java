package com.ironsource.adqualitysdk.sdk.bridge;

/** Holds the collector whose keys encrypt requests and decrypt their responses. */
public final class ThreadPool {
    public static final ThreadPool instance = new ThreadPool();
    public volatile AdQualityCollector collector;
}
