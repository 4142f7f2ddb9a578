/*
 * The load states a network's AdStatusReport can hold; ErrorEvent sets FAILED.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The states of a network's load, as its status report shows them.
public enum EventType {
    NONE,
    IDLE,
    LOAD,
    FAILED,
    LOADED,
    SUCCESS,
    READY
}
