/*
 * Queues the upload of the SDK's stored data on the event bus whenever any broadcast arrives,
 * using the context this receiver was built with rather than the one Android passes in.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Uploads the data the SDK kept from an earlier run when its broadcast comes.
public final class MonitorReceiver extends BroadcastReceiver {
    public final Context context;

    public MonitorReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        EventBus.post(() -> GlobalState.sendStoredData(GlobalState.getInstance(), this.context));
    }
}
