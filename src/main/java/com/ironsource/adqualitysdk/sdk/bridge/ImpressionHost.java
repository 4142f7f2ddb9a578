/*
 * An immutable holder that ties one AdQualityVerifier to impression handling, set once at
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The verifier whose networks an impression is sent for.
public final class ImpressionHost {
    public final AdQualityVerifier verifier;

    public ImpressionHost(AdQualityVerifier verifier) {
        this.verifier = verifier;
    }
}
