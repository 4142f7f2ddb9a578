/*
 * Runnable that reports a failed HTTP exchange to a response listener, passing the response and a
 * message built from a decrypted prefix and the status code.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FailureTask extends SafeRunnable {
    public final HttpResponse response;
    public final ResponseListener callback;

    public FailureTask(HttpResponse response, ResponseListener callback) {
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // A null response is reported with code -1, so the listener still gets a message.
        int code = (response != null) ? response.status.code : -1;
        callback.onFailure(response, StringFog.decrypt("", "") + code);
    }
}
