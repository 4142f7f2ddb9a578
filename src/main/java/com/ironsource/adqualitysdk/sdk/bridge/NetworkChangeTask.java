/*
 * Runs as a SafeRunnable after a connectivity broadcast. Going offline only clears the receiver's
 * connected flag, while coming online when the flag is false queues a listener flush wrapped in a
 * NetworkHolder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

// A connectivity broadcast: coming back online tells the receiver's listeners.
public final class NetworkChangeTask extends SafeRunnable {
    public final NetworkReceiver receiver;
    public final Intent intent;
    public final Context context;

    public NetworkChangeTask(NetworkReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute() {
        if (!NetworkReceiver.isNetworkConnected(receiver, context)) {
            NetworkReceiver.setConnected(receiver, false);
        } else if (!receiver.isConnected()) {
            EventBus.post(new ListenerFlushTask(new NetworkHolder(receiver)));
        }
    }
}
