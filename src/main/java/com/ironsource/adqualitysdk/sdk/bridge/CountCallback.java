/*
 * A callback that receives one integer count when the count is ready.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface CountCallback {
    void onCount(int count);
}
