/*
 * Handles an error status: it logs the status code under HttpRequestHelper's tag, then ends the
 * handler's owner with finish(false).
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ResponseErrorTask extends SafeRunnable {
    public final HttpResponseHandler handler;
    public final HttpResponse response;
    public final int code;
    public final String body;

    public ResponseErrorTask(HttpResponseHandler handler, HttpResponse response, int code, String body) {
        this.handler = handler;
        this.response = response;
        this.code = code;
        this.body = body;
    }

    @Override
    public final void execute() {
        AdQualityLog.error(HttpRequestHelper.TAG, StringFog.decrypt("", "") + code);
        // This gives the same outcome as ResponseFailureTask, so the owner sees a single failure
        // result.
        handler.owner.finish(false);
    }
}
