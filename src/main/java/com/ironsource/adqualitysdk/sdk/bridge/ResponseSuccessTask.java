/*
 * The success counterpart of the error and failure tasks: it ends the handler's owner with
 * finish(true).
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResponseSuccessTask extends SafeRunnable {
    public final HttpResponseHandler handler;
    public final HttpResponse response;

    public ResponseSuccessTask(HttpResponseHandler handler, HttpResponse response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public final void execute() {
        handler.owner.finish(true);
    }
}
