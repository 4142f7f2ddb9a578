/*
 * A checked exception with only a message constructor, so no cause is attached.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// An error the SDK raises itself; it is reported by its message alone.
public class BaseSdkException extends Exception {

    public BaseSdkException(String message) {
        super(message);
    }
}
