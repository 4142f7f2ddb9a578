/*
 * Concurrent map of SessionKeyEntry by string key, plus a five-minute age limit of 300000 ms.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class SessionKeyCache {
    public final ConcurrentHashMap<String, SessionKeyEntry> entries = new ConcurrentHashMap<>();
    public final long maxAgeMillis = TimeUnit.MINUTES.toMillis(5);
}
