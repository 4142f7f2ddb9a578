/*
 * run takes no input and returns nothing, so any state it needs comes from the implementing
 * object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A step the controller runs once its config is ready.
public interface Action {
    void run();
}
