/*
 * Stores one class-name-to-mode entry in the registry's activityConfigs when run. It holds the
 * registry's monitor, as ActivityConfigRegistry's own methods do, so the put does not overlap a
 * copy or lookup. A later put for the same name replaces the earlier mode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RegistryPutRunnable extends SafeRunnable {
    public final ActivityConfigRegistry registry;
    public final String activityName;
    public final ActivityMode mode;

    public RegistryPutRunnable(ActivityConfigRegistry registry, String activityName, ActivityMode mode) {
        this.registry = registry;
        this.activityName = activityName;
        this.mode = mode;
    }

    @Override
    public final void execute() {
        synchronized (this.registry) {
            this.registry.activityConfigs.put(this.activityName, this.mode);
        }
    }
}
