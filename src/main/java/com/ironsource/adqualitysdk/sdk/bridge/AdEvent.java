/*
 * Holds a user id, a consent flag and a metadata map; only the user id getter and setter are
 * synchronized, on this instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

// The user's state the SDK reports with its events: user id, consent and the app's metadata.
public final class AdEvent {
    public final HashMap metaData = new HashMap();
    public String userId;
    public boolean userConsent;

    public final synchronized String getUserId() {
        return userId;
    }

    public final synchronized void setUserId(String userId) {
        this.userId = userId;
    }
}
