/*
 * The error levels an ErrorEvent records on a failed network's status report.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public enum ErrorLevel {
    NONE,
    WARNING,
    ERROR,
    FATAL
}
