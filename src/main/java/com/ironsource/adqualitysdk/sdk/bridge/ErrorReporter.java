/*
 * Logs through LogUtils.logDetailed with a fixed set of flags, forwarding the tag, the text and
 * the error.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Logs and forwards a script's error, with the script position it happened at when there is one.
public final class ErrorReporter {
    public static void report(String tag, String message, Throwable error, Throwable place) {
        LogUtils.logDetailed(tag, place != null ? message + '\n' + place : message, tag, error, null, null, true, false, true);
    }
}
