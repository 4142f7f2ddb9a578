package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SettingsApplier implements Action {
    public final InitTask2 settings;
    public final String key;

    public SettingsApplier(InitTask2 settings, String key) {
        this.settings = settings;
        this.key = key;
    }

    @Override
    public final void run() {
        AdController adController = AdController.getInstance();
        String section = StringFog.decrypt("", "");
        AdControllerImpl impl = (AdControllerImpl) adController;
        CachedValue value = null;
        if (section != null) {
            value = (CachedValue) impl.getExtras().get(section);
        }
        if (value == null) {
            return;
        }
        boolean config = value.matches(key);
        if (config) {
            GlobalState controller = settings.controller;
            String tag = GlobalState.TAG;
            controller.shutdownSdk(true);
        }
    }
}
