/*
 * Wraps a network receiver so it can be handed to a listener-flush task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class NetworkHolder {
    public final NetworkReceiver receiver;

    public NetworkHolder(NetworkReceiver receiver) {
        this.receiver = receiver;
    }
}
