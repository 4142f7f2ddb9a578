/*
 * Receives an HTTP result: the response on success, or the response together with a reason on
 * failure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ResponseListener {
    void onResponse(HttpResponse response);

    void onFailure(HttpResponse response, String reason);
}
