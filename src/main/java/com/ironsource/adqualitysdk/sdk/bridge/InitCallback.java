/*
 * An Action that calls restart on the EventManager it was built with, each time it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Restarts the event manager once the controller has its settings. */
public final class InitCallback implements Action {
    public final EventManager owner;

    public InitCallback(EventManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.restart();
    }
}
