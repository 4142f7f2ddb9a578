// Stand-in for the ad network SDK's LevelPlay (com.unity3d.mediation): plain, holds what it is given.
package com.unity3d.mediation;

public class LevelPlay {
    private static final java.util.List<com.unity3d.mediation.impression.LevelPlayImpressionDataListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * Listeners are only stored and never called here, unlike LevelPlay, which passes them each
     * impression's data.
     */
    public static void addImpressionDataListener(com.unity3d.mediation.impression.LevelPlayImpressionDataListener listener) { listeners.add(listener); }
    public static void removeImpressionDataListener(com.unity3d.mediation.impression.LevelPlayImpressionDataListener listener) { listeners.remove(listener); }
    public static java.util.List<com.unity3d.mediation.impression.LevelPlayImpressionDataListener> getImpressionDataListeners() { return listeners; }
}
