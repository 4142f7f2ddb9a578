/*
 * Creates a NetworkReceiver for the context and keeps a flag recording whether it has been
 * released.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public final class ReceiverHolder {
    public final NetworkReceiver receiver;
    public boolean released;

    public ReceiverHolder(Context context) {
        this.receiver = new NetworkReceiver(context);
    }
}
