package com.ironsource.adqualitysdk.sdk.bridge;

public final class UpdateTask extends SafeRunnable {

    public final AdSessionHolder owner;

    public UpdateTask(final AdSessionHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ViewConfig config = owner.state.config;
    }
}
