/*
 * The intent is not inspected, so any broadcast this receiver gets triggers a flush. Before the
 * SDK has an event tracker, it does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Sends the stored events again when the device's connectivity changes.
public final class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        EventManager eventTracker = GlobalState.getInstance().eventTracker;
        if (eventTracker != null) {
            EventManager.flushStored(eventTracker);
        }
    }
}
