/*
 * Unchecked base exception for script errors; it adds only a message-and-cause constructor that
 * ParseException builds on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A script error that already carries its place: statements let it pass without wrapping it again.
public class ParseAbort extends RuntimeException {
    public ParseAbort(String message, Throwable cause) {
        super(message, cause);
    }
}
