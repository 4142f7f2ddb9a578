/*
 * Replays show with the state, context and user state saved in the callback, passing false as the
 * last argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Asks the controller for its settings again, with the context and user state of the first request. */
public final class RetryRunnable extends SafeRunnable {
    public final ResponseCallback callback;

    public RetryRunnable(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.state.show(callback.context, callback.userState, false);
    }
}
