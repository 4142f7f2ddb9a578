/*
 * The immutable result of one HTTP call: the body text, the status code and reason wrapped in a
 * StatusLine, and the elapsed milliseconds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class HttpResponse {
    public final String body;
    public final StatusLine status;
    public final long durationMs;

    public HttpResponse(String body, int code, String reason, long durationMs) {
        this.body = body;
        this.status = new StatusLine(code, reason);
        this.durationMs = durationMs;
    }
}
