/*
 * Holds one AdStatusReport per network key, creating each report the first time its key is asked
 * for.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

// Keeps the load status of each network while the SDK starts.
public final class ErrorListener {
    public final HashMap statuses = new HashMap();

    /**
     * Synchronized so two threads asking for the same new key share one report instead of each
     * creating its own.
     */
    public final synchronized AdStatusReport statusOf(String networkKey) {
        AdStatusReport report = (AdStatusReport) statuses.get(networkKey);
        if (report == null) {
            report = new AdStatusReport(networkKey);
            statuses.put(networkKey, report);
        }
        return report;
    }

    // The SDK counts as started when the controller may load ads.
    public final boolean check(boolean canLoad) {
        return canLoad;
    }
}
