/*
 * Holds the Chartboost host and a delegate object, both fixed at construction and never changed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Stands in Chartboost for the app's delegate, keeping it. */
public final class ChartboostDelegateWrapper {
    public final ChartboostHost source;
    public final Object delegate;

    public ChartboostDelegateWrapper(ChartboostHost source, Object delegate) {
        this.source = source;
        this.delegate = delegate;
    }
}
