/*
 * Runs shutdown across every network the verifier holds: for each network it calls one named
 * script function on all of its sessions, then releases those sessions.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ShutdownTask extends SafeRunnable {
    public final AdQualityVerifier owner;

    public ShutdownTask(AdQualityVerifier owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Each network's scripts run their shutdown function, then its sessions end.
        for (Object network : new ArrayList(AdQualityVerifier.networkConfigsOf(this.owner))) {
            AdSessionManager sessions = (AdSessionManager) network;
            // Sessions are iterated from a copy, and releaseSessions runs only after the loop, so
            // every session gets the call first.
            for (Object session : sessions.getSessionsCopy()) {
                // The function is called with an empty argument list.
                ParseInput.callFunction((ParseInput) session, StringFog.decrypt("", ""), true, false, new ArrayList());
            }
            sessions.releaseSessions();
        }

    }
}
