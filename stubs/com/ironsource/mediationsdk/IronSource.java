// Stand-in for the ad network SDK's IronSource (com.ironsource.mediationsdk): plain, holds what it is given.
package com.ironsource.mediationsdk;

public class IronSource {
    private static final java.util.List<com.ironsource.mediationsdk.impressionData.ImpressionDataListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public static void addImpressionDataListener(com.ironsource.mediationsdk.impressionData.ImpressionDataListener listener) { listeners.add(listener); }
    public static void removeImpressionDataListener(com.ironsource.mediationsdk.impressionData.ImpressionDataListener listener) { listeners.remove(listener); }
    public static java.util.List<com.ironsource.mediationsdk.impressionData.ImpressionDataListener> getImpressionDataListeners() { return listeners; }
}
