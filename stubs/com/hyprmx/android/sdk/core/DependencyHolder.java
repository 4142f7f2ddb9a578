// Stand-in for the ad network SDK's DependencyHolder (com.hyprmx.android.sdk.core): plain, holds what it is given.
package com.hyprmx.android.sdk.core;

public class DependencyHolder {
    String distributorId;
    Object preloadedData;

    public static final DependencyHolder INSTANCE = new DependencyHolder();
    public void setDistributorId(String distributorId) { this.distributorId = distributorId; }
    public String getDistributorId() { return distributorId; }
    public void setPreloadedData(Object preloadedData) { this.preloadedData = preloadedData; }
    public Object getPreloadedData() { return preloadedData; }
}
