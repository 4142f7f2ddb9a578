/*
 * Task that empties an AdRequestKeyBuilder's listener map, clears each listener's target and
 * removes it from the ListenerRegistry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class CacheClearTask extends SafeRunnable {

    public final AdRequestKeyBuilder cache;

    public CacheClearTask(AdRequestKeyBuilder cache) {
        this.cache = cache;
    }

    @Override
    public final void execute() {
        // The values are copied before the map is cleared, so the loop still reaches every
        // listener.
        ArrayList<ListenerEntry> unshareListeners = new ArrayList<>(cache.listeners.values());
        cache.listeners.clear();
        for (ListenerEntry listener : unshareListeners) {
            listener.target = null;
            ListenerRegistry.getInstance().removeListener(listener);
        }
    }
}
