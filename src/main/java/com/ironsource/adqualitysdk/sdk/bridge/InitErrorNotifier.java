/*
 * A SafeRunnable that holds a listener set, an error value and a message, and gives them to every
 * listener when it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Set;

// Tells each init listener that the SDK failed to start.
public final class InitErrorNotifier extends SafeRunnable {
    public final Set listeners;
    public final ISAdQualityInitError error;
    public final String message;

    public InitErrorNotifier(Set listeners, ISAdQualityInitError error, String message) {
        this.listeners = listeners;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void execute() {
        // Listeners are called in the set's iteration order, on whatever thread runs this task. If
        // the set changes during the loop, iteration may throw ConcurrentModificationException.
        for (Object listener : listeners) {
            ((ISAdQualityInitListener) listener).adQualitySdkInitFailed(error, message);
        }
    }
}
