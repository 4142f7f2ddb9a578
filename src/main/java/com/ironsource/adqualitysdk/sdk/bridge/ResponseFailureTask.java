/*
 * Logs the given error message under HttpRequestHelper's tag, then ends the handler's owner with
 * finish(false).
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResponseFailureTask extends SafeRunnable {
    public final HttpResponseHandler handler;
    public final HttpResponse response;
    public final String error;

    public ResponseFailureTask(HttpResponseHandler handler, HttpResponse response, String error) {
        this.handler = handler;
        this.response = response;
        this.error = error;
    }

    @Override
    public final void execute() {
        AdQualityLog.error(HttpRequestHelper.TAG, error);
        handler.owner.finish(false);
    }
}
