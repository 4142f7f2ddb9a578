/*
 * Action that looks up a cached value in the AdController extras and, when it matches the stored
 * key, shuts down the SDK through the init task's controller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SettingsApplier implements Action {
    public final SdkInitTask initTask;
    public final String key;

    public SettingsApplier(SdkInitTask initTask, String key) {
        this.initTask = initTask;
        this.key = key;
    }

    @Override
    public final void run() {
        AdController adController = AdController.getInstance();
        String section = StringFog.decrypt("", "");
        CachedValue value = null;
        if (section != null) {
            value = (CachedValue) adController.getExtras().get(section);
        }
        // With no section name or no cached entry under it there is nothing to check, so the run
        // ends without shutting down.
        if (value == null) {
            return;
        }
        if (value.matches(key)) {
            GlobalState controller = initTask.controller;
            controller.shutdownSdk(true);
        }
    }
}
