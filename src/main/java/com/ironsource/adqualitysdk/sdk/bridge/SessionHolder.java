/*
 * Global slot with no locking beyond volatile, so each read sees the latest written session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The session of the network that is online now.
public final class SessionHolder {
    public static volatile ActiveSession current;
}
