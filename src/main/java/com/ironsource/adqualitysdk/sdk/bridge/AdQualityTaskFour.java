/*
 * Same handler as AdQualityTaskOne under its own tag, adding no behavior.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdQualityTaskFour extends AdQualityTaskOne {

    public AdQualityTaskFour(String tag) {
        super(tag);
    }
}
