/*
 * Drains the resolver's pendingRequests list and runs each PendingRequest in the order it was
 * queued.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// Sends the requests a resolver kept while the controller's config was not ready.
public final class AdReadyListener implements Action {
    public final AdUrlResolver owner;

    public AdReadyListener(AdUrlResolver owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ArrayList pending;
        // Copying and clearing under the owner's lock takes the requests out before they run, and
        // running them outside the lock lets new ones be queued meanwhile.
        synchronized (owner) {
            pending = new ArrayList(owner.pendingRequests);
            owner.pendingRequests.clear();
        }
        for (Object item : pending) {
            ((PendingRequest) item).run();
        }
    }
}
