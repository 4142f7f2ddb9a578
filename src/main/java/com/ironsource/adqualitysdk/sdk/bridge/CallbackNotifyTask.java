/*
 * Calls the callback's onRejected on whichever thread runs this task, inside SafeRunnable's
 * execute.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CallbackNotifyTask extends SafeRunnable {
    public final ResultCallback callback;

    public CallbackNotifyTask(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.onRejected();
    }
}
