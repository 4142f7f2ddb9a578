/*
 * ResponseListener that carries everything an AdLoadTask needs and posts one with the response
 * body on success. On failure it only posts a WARNING-level ErrorEvent to the verifier's initState
 * listener, when one is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// Starts a network's script once its config arrives; a failed fetch marks the network's load with a warning.
public final class UrlResolveCallback implements ResponseListener {
    public final AdQualityVerifier verifier;
    public final Context context;
    public final JsBridgeHandler handler;
    public final String adUnitId;
    public final String networkKey;
    public final NetworkAdapter adapter;
    public final SafeRunnable next;

    public UrlResolveCallback(AdQualityVerifier verifier, Context context, JsBridgeHandler handler,
                              String adUnitId, String networkKey, NetworkAdapter adapter, SafeRunnable next) {
        this.verifier = verifier;
        this.context = context;
        this.handler = handler;
        this.adUnitId = adUnitId;
        this.networkKey = networkKey;
        this.adapter = adapter;
        this.next = next;
    }

    @Override
    public final void onResponse(HttpResponse response) {
        // The work is posted through EventBus rather than run on the calling thread.
        EventBus.post(new AdLoadTask(verifier, context, response.body, handler, adUnitId, networkKey, adapter, null));
    }

    @Override
    public final void onFailure(HttpResponse response, String reason) {
        // initState is read once into a local, so the null check and the post use the same
        // listener.
        ErrorListener listener = verifier.initState;
        if (listener != null) {
            // The failure's response and reason are not passed on; only the network key and the
            // level reach the listener.
            EventBus.post(new ErrorEvent(listener, networkKey, ErrorLevel.WARNING));
        }
    }
}
