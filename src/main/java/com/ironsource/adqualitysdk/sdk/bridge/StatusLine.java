/*
 * Immutable pair of a status code and its reason text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StatusLine {
    public final int code;
    public final String reason;

    public StatusLine(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
