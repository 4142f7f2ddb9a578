package com.ironsource.adqualitysdk.sdk.bridge;

public final class RegistryPutRunnable extends SafeRunnable {
    public final ActivityConfigRegistry registry;
    public final String activityName;
    public final ActivityMode mode;

    public RegistryPutRunnable(ActivityConfigRegistry activityConfigRegistry, String str, ActivityMode activityMode) {
        this.registry = activityConfigRegistry;
        this.activityName = str;
        this.mode = activityMode;
    }

    @Override
    public final void execute() {
        synchronized (this.registry) {
            this.registry.activityConfigs.put(this.activityName, this.mode);
        }
    }
}
