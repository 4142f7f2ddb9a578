/*
 * Lazily created singleton holding a map of pending items, a Handler on the main looper and a
 * scheduled flag. scheduleFlush posts one FrameCallbackTask through TaskRunner only when items are
 * pending and no flush is already scheduled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class MainHandlerCache {

    public static MainHandlerCache instance;

    public FrameTimer timer;

    public FlushListener listener;

    public boolean scheduled;

    public final HashMap pending = new HashMap();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MainHandlerCache getInstance() {
        synchronized (MainHandlerCache.class) {
            if (instance == null) {
                instance = new MainHandlerCache();
            }
            return instance;
        }
    }

    /**
     * Schedules a flush unless one is already scheduled or nothing is pending.
     */
    public static void scheduleFlush(MainHandlerCache cache) {
        if (cache.scheduled) {
            return;
        }
        if (new HashMap(cache.pending).isEmpty()) {
            return;
        }
        // The flag is set before posting and is not cleared here, so later calls return early
        // until something else resets it.
        cache.scheduled = true;
        TaskRunner.post(new FrameCallbackTask(cache));
    }
}
