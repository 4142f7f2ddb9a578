/*
 * Calls onLoadComplete on the given callback when it runs; a null callback makes the task do
 * nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CompleteTask extends SafeRunnable {
    public final LoadCallback callback;

    public CompleteTask(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        if (callback != null) {
            callback.onLoadComplete();
        }
    }
}
