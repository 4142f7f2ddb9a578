/*
 * Same handler as AdQualityTaskOne under its own tag, adding no behavior.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdQualityTaskThree extends AdQualityTaskOne {

    public AdQualityTaskThree(String tag) {
        super(tag);
    }
}
