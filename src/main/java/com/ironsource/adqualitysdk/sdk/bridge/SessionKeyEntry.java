/*
 * Record of a request id, its secret bytes and the time it was made.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** The shared secret of one encrypted request, kept until its response is decrypted. */
public final class SessionKeyEntry {
    public final String requestId;
    /**
     * The array is stored by reference, so later changes by the caller show here.
     */
    public final byte[] secret;
    public final long createdAt;

    public SessionKeyEntry(String requestId, byte[] secret, long createdAt) {
        this.requestId = requestId;
        this.secret = secret;
        this.createdAt = createdAt;
    }
}
