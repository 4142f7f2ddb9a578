/*
 * Holds a single integer constant, CODE, fixed at zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BroadcastDefaults {
    public static final int CODE = 0;
}
