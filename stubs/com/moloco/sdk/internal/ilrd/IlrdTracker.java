// Stand-in for the ad SDK's impression-level revenue tracker: adds up the revenue of tracked impressions.
package com.moloco.sdk.internal.ilrd;

public final class IlrdTracker {

    private double revenue;

    public synchronized void track(double impressionRevenue) {
        revenue += impressionRevenue;
    }

    public synchronized double getRevenue() {
        return revenue;
    }
}
