/*
 * Immutable holder of one ad unit id, fixed at construction; a null id is not checked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdQualityState {
    public final String adUnitId;

    public AdQualityState(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
