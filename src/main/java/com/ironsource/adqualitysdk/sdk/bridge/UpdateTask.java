/*
 * Reads the view config from the tracker of the ActivityDestroyTask it was created with each time
 * it executes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class UpdateTask extends SafeRunnable {

    public final ActivityDestroyTask owner;

    public UpdateTask(final ActivityDestroyTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ViewConfig config = owner.tracker.config;
    }
}
