/*
 * Same handler as AdQualityTaskOne under its own tag, adding no behavior.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdQualityTaskTwo extends AdQualityTaskOne {

    public AdQualityTaskTwo(String tag) {
        super(tag);
    }
}
