/*
 * A JsonHolder whose constructor only stores the given callback in the inherited field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdTracker extends JsonHolder {

    public AdTracker(Callback callback) {
        this.callback = callback;
    }
}
