/*
 * When run, asks the listener for the status of networkKey and sets that status's state to the
 * given event type.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdEventTask extends SafeRunnable {
    public final ErrorListener listener;
    public final String networkKey;
    public final EventType type;

    public AdEventTask(ErrorListener listener, String networkKey, EventType type) {
        this.listener = listener;
        this.networkKey = networkKey;
        this.type = type;
    }

    @Override
    public final void execute() {
        listener.statusOf(networkKey).setState(type);
    }
}
