/*
 * Loads the class named by the controller's config, stores it in controller.targetClass and then
 * posts a ClassLoadCallback through EventBus.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassLoadTask extends SafeRunnable {
    public final ActivityLifecycleTracker controller;

    public ClassLoadTask(ActivityLifecycleTracker activityLifecycleTracker) {
        this.controller = activityLifecycleTracker;
    }

    @Override
    public final void execute() {
        try {
            this.controller.targetClass = Class.forName(this.controller.config.className);

            // The callback is posted only after the assignment, so it runs with targetClass
            // already set.
            EventBus.post(new ClassLoadCallback(this));
        } catch (ClassNotFoundException ex) {
            AdQualityLog.errorQuiet(StringFog.decrypt("", ""), new StringBuilder(StringFog.decrypt("", "")).append(this.controller.config.className).append(StringFog.decrypt("", "")).append(ex.getLocalizedMessage()).toString());
        }
    }
}
