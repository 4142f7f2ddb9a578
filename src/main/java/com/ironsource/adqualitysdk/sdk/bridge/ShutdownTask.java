package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ShutdownTask extends SafeRunnable {
    public final AdOwner owner;

    public ShutdownTask(AdOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        if (this.owner.reporter.enabled) {
            this.owner.reporter.invoker.call(StringFog.decrypt("", ""), new ArrayList());
            this.owner.reporter.enabled = false;
        }

    }
}
