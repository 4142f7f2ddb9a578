/*
 * A single-method callback that receives the name of each context event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Handed to EventManager by its owner; told of the tracker's context events. */
public interface ContextHolder {
    void onContextEvent(String name);
}
