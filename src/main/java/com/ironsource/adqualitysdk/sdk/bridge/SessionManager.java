/*
 * A JsonHolder whose only addition is setting its inherited callback field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SessionManager extends JsonHolder {

    public SessionManager(Callback callback) {
        this.callback = callback;
    }
}
