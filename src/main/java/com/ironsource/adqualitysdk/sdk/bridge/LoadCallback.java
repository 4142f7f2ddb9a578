/*
 * Completion callback with no arguments, so it carries no results for the individual networks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Told when the verifier has gone through all the networks it was given to load.
public interface LoadCallback {
    void onLoadComplete();
}
