/*
 * Registers a MonitorReceiver for one action on the application context, so no Activity is held.
 * onReceive runs on EventBus.handler's thread, and registration happens as soon as the constructor
 * runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class BroadcastMonitor {
    public static final String ACTION = StringFog.decrypt("", "");
    public final MonitorReceiver receiver;
    public boolean stopped;

    public BroadcastMonitor(Context context) {
        this.receiver = new MonitorReceiver(context.getApplicationContext());
        this.receiver.context.registerReceiver(receiver, new IntentFilter(ACTION), null, EventBus.handler);
    }
}
