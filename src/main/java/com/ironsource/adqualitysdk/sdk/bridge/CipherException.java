/*
 * A checked exception that only wraps another throwable as its cause.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherException extends Exception {

    public CipherException(Throwable cause) {
        super(cause);
    }
}
