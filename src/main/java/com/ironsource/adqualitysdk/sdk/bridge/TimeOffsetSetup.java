/*
 * Reads server and client base times from AdController's JSON. It writes the derived values and
 * the enabled flag inside one lock on the tracker, so readers that also lock it see all five
 * change together.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// Gives a time tracker the bases that turn the times since boot into client and server clock times.
public final class TimeOffsetSetup extends SafeRunnable {
    public final TimeOffsetTracker tracker;

    public TimeOffsetSetup(TimeOffsetTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        JSONObject config = AdController.getInstance().getJson();
        long now = SystemClock.elapsedRealtime();
        long serverTime = config != null ? config.optLong(StringFog.decrypt("", "")) : 0L;
        // Without config, or without this key, the current time since boot is the client base.
        long clientTime = config != null ? config.optLong(StringFog.decrypt("", ""), now) : now;
        synchronized (tracker) {
            tracker.serverTime = serverTime;
            tracker.clientTime = clientTime;
            // Wall-clock time at boot: a currentTimeMillis of 1000500 minus an elapsedRealtime of
            // 500 gives 1000000.
            tracker.lastClientTime = System.currentTimeMillis() - now;
            // Server base minus client base; for example, 9000 and 4000 give 5000.
            tracker.lastServerTime = serverTime - clientTime;
            // A missing or zero server time leaves the tracker disabled.
            tracker.enabled = serverTime > 0L;
        }
    }
}
