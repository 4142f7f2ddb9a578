/*
 * Adapts the Listener callback to EventManager.flushStored, always acting on the manager it was
 * created with.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Uploads the stored events when the network comes back. */
public final class NetworkListener implements Listener {
    public final EventManager owner;

    public NetworkListener(EventManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent() {
        EventManager.flushStored(owner);
    }
}
