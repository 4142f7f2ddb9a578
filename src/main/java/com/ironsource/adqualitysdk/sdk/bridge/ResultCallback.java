/*
 * A single callback with no arguments, so a refusal carries no response details.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Told when the server refuses the uploads (HTTP 403). */
public interface ResultCallback {
    void onRejected();
}
