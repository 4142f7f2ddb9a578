/*
 * Empties the owner's ad map and detaches every tracker it held. Each tracker loses its target
 * class and listener and is removed from the AppLifecycleManager singleton's listeners.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class LifecycleTrackerClearTask extends SafeRunnable {
    public final AdRequestKeyBuilder owner;

    public LifecycleTrackerClearTask(AdRequestKeyBuilder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // The values are copied before the clear, so the loop still sees every tracker after the
        // map is emptied.
        ArrayList trackers = new ArrayList<>(owner.ads.values());
        owner.ads.clear();

        for (ActivityLifecycleTracker ad : (ArrayList<ActivityLifecycleTracker>) trackers) {
            ad.targetClass = null;
            ad.listener = null;
            AppLifecycleManager manager = AppLifecycleManager.getInstance();
            // The manager's monitor is held while its listener list changes.
            synchronized (manager) {
                manager.listeners.remove(ad);
            }
        }
    }
}
