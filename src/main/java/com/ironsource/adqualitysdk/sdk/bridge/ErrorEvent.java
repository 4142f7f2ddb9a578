/*
 * Marks a network's load as failed: on run it fetches or creates the network's AdStatusReport
 * through the ErrorListener, sets its state to FAILED and records the error level.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ErrorEvent extends SafeRunnable {
    public final ErrorListener listener;
    public final String networkKey;
    public final ErrorLevel level;

    public ErrorEvent(ErrorListener listener, String networkKey, ErrorLevel level) {
        this.listener = listener;
        this.networkKey = networkKey;
        this.level = level;
    }

    @Override
    public final void execute() {
        AdStatusReport report = listener.statusOf(networkKey);
        report.setState(EventType.FAILED);
        report.errorType = level;
    }
}
