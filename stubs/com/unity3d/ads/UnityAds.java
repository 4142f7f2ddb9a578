// Stand-in for the ad network SDK's UnityAds (com.unity3d.ads): plain, holds what it is given.
package com.unity3d.ads;

public class UnityAds {
    private static final java.util.List<IUnityAdsListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public static void setListener(IUnityAdsListener listener) { listeners.clear(); if (listener != null) listeners.add(listener); }
    /**
     * Listeners are only stored and never called here, unlike Unity Ads, which reports ad events
     * to them.
     */
    public static void addListener(IUnityAdsListener listener) { listeners.add(listener); }
    public static void removeListener(IUnityAdsListener listener) { listeners.remove(listener); }
    public static java.util.List<IUnityAdsListener> getListeners() { return listeners; }
}
