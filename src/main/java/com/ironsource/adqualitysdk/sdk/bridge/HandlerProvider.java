/*
 * A static accessor that exposes the shared handler field of EventBus.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;

public final class HandlerProvider {

    public static Handler getWorkerHandler() {
        return EventBus.handler;
    }
}
