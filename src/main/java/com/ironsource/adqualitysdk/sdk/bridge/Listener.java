/*
 * Single callback with no arguments, so the listener has to look up the new state itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Told when the watched state (e.g. the connection) changes. */
public interface Listener {
    void onEvent();
}
