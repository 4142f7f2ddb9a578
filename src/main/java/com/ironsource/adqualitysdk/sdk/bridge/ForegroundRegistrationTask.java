package com.ironsource.adqualitysdk.sdk.bridge;

public final class ForegroundRegistrationTask extends SafeRunnable {
    public final ActivityLifecycleTracker tracker;

    public ForegroundRegistrationTask(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        AppLifecycleManager.getInstance().addListener(tracker);
    }
}
