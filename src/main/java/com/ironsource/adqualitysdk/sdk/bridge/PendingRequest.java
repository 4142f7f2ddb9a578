/*
 * Defers one request as an Action: run hands the stored UrlBuilder and listener to the owner's
 * sendRequest, so the holder of the action decides when it is sent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PendingRequest implements Action {
    public final AdUrlResolver owner;
    public final UrlBuilder request;
    public final ResponseListener listener;

    public PendingRequest(AdUrlResolver owner, UrlBuilder request, ResponseListener listener) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        owner.sendRequest(request, listener);
    }
}
