/*
 * One link in a chain of network loads posted to the EventBus. When there is config text, the
 * verifier is not destroyed and the load tracker accepts the network key, it parses a RemoteConfig
 * with a fresh ParseState. It then wraps that config in an AdSessionManager that shares the
 * verifier's dispatcher and tracker, and posts a NetworkLoadTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

// Starts a network's script from its config text, then goes on with the next load.
public final class AdLoadTask extends SafeRunnable {
    public final AdQualityVerifier verifier;
    public final Context context;
    public final String configText;
    public final JsBridgeHandler handler;
    public final String networkName;
    public final String networkKey;
    public final NetworkAdapter adapter;
    public final SafeRunnable next;

    public AdLoadTask(AdQualityVerifier verifier, Context context, String configText, JsBridgeHandler handler,
                      String networkName, String networkKey, NetworkAdapter adapter, SafeRunnable next) {
        this.verifier = verifier;
        this.context = context;
        this.configText = configText;
        this.handler = handler;
        this.networkName = networkName;
        this.networkKey = networkKey;
        this.adapter = adapter;
        this.next = next;
    }

    @Override
    public final void execute() {
        try {
            // begin is asked last, so the tracker only hears of a key when there is text and the
            // verifier is live.
            if (!TextUtils.isEmpty(configText) && !verifier.destroyed.get() && verifier.loadTracker.begin(networkKey)) {
                RemoteConfig config = new RemoteConfig(configText, ParseState.create());
                AdSessionManager session = new AdSessionManager(context, config, verifier.eventDispatcher, verifier.loadTracker, handler);
                EventBus.post(new NetworkLoadTask(verifier, session, networkKey, networkName));
            }
        } finally {
            // This is in finally, so a parse or setup exception still lets the next load run; a
            // null next ends the chain.
            if (next != null) {
                EventBus.post(next);
            }
        }
    }
}
