/*
 * A task that empties the key builder's ads collection in one step whenever it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RequestKeyCleanupTask extends SafeRunnable {
    public final AdRequestKeyBuilder registry;

    public RequestKeyCleanupTask(AdRequestKeyBuilder registry) {
        this.registry = registry;
    }

    @Override
    public final void execute() {
        registry.ads.clear();
    }
}
