/*
 * onBIEvent runs the task on the caller's thread. onEvent makes a new main-looper Handler on each
 * call and posts to it, so the event runs later even when the caller is already on the main
 * thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

// Where network events go: the reporting copy runs at once, the script's own on the main thread.
public final class JsBridge {
    public static void onBIEvent(EventTask task) {
        task.run();
    }

    public static void onEvent(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
