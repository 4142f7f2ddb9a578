package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConfigRefreshTask extends SafeRunnable {
    public final ActivityStopTask owner;

    public ConfigRefreshTask(ActivityStopTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Only reads the owner's config; the value is not used further.
        ViewConfig adConfig = owner.context.config;
    }
}
