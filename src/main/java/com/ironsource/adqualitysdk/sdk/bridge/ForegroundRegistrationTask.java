/*
 * A one-shot task that registers an ActivityLifecycleTracker for the app lifecycle and then queues
 * a ClassLoadTask for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ForegroundRegistrationTask extends SafeRunnable {
    public final ActivityLifecycleTracker tracker;

    public ForegroundRegistrationTask(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    // Hooks the tracker to the app's lifecycle and resolves the activity class it follows.
    @Override
    public final void execute() {
        // Registration comes first, so lifecycle callbacks can reach the tracker even before the
        // queued ClassLoadTask has run.
        AppLifecycleManager.getInstance().addListener(tracker);
        EventBus.post(new ClassLoadTask(tracker));
    }
}
