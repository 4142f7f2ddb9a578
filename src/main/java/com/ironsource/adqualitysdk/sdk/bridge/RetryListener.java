/*
 * A one-shot listener on the network receiver. The first event removes it from the receiver's list
 * under the receiver's lock. It then starts a new RetryTask with the same callback and request on
 * a freshly created single-thread executor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.concurrent.Executors;

/** Waits for the network to come back, then runs the request again. */
public final class RetryListener implements Listener {
    public final RetryTask task;
    public final ResponseCallback callback;
    public final RequestData request;

    public RetryListener(RetryTask task, ResponseCallback callback, RequestData request) {
        this.task = task;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onEvent() {
        NetworkReceiver receiver = task.context.receiver;
        synchronized (receiver) {
            receiver.listeners.remove(this);
        }
        // Every retry gets a new executor of its own.
        Executors.newSingleThreadExecutor().execute(new RetryTask(task.context, callback, request));
    }
}
