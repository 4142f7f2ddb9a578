/*
 * Deferred delivery: when run, it passes the stored HttpResponse to the listener's onResponse on
 * whichever thread runs the task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SuccessTask extends SafeRunnable {
    public final HttpResponse response;
    public final ResponseListener callback;

    public SuccessTask(HttpResponse response, ResponseListener callback) {
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.onResponse(response);
    }
}
