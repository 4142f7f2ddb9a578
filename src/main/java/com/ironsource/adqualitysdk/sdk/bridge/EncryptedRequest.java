/*
 * Pairs an encrypted packet with the id of its request; the byte array is kept as given, so later
 * changes to it show through.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class EncryptedRequest {
    public final byte[] packet;
    public final String requestId;

    public EncryptedRequest(byte[] packet, String requestId) {
        this.packet = packet;
        this.requestId = requestId;
    }
}
