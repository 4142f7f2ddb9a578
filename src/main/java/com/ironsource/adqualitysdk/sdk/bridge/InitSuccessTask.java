/*
 * Sets GlobalState's flags in a fixed order: marked initialized, no longer initializing, then
 * ready. After that it notifies each listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

// Marks the SDK started and tells each init listener on the main thread.
public final class InitSuccessTask extends SafeRunnable {
    public final GlobalState manager;

    public InitSuccessTask(GlobalState manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        GlobalState.markInitialized(manager);
        GlobalState.clearInitializing(manager);
        GlobalState.setReady(manager, true);
        for (Object listener : manager.initListeners) {
            // Each listener gets its own post to the main thread, and every post is made only
            // after all three flags are set.
            EventBus.postMain(((ISAdQualityInitListener) listener)::adQualitySdkInitSuccess);
        }
    }
}
