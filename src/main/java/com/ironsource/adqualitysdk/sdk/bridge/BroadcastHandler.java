/*
 * Delivers broadcasts inside the process. A message with code MSG_EXEC_PENDING drains the
 * registry's queued intents and calls each receiver whose filters match, all on this handler's
 * looper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// Delivers the registry's pending broadcasts on its looper to the receivers whose filters match.
public final class BroadcastHandler extends Handler {
    public static final int MSG_EXEC_PENDING = 1;
    public final BroadcastRegistry registry;

    public BroadcastHandler(BroadcastRegistry registry, Looper looper) {
        super(looper);
        this.registry = registry;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Any other message code falls through to the default Handler behaviour.
        if (msg.what != MSG_EXEC_PENDING) {
            super.handleMessage(msg);
            return;
        }
        ArrayList pending;
        HashMap receivers;
        // The queue and receiver map are copied, and the queue emptied, under the receivers lock.
        // Delivery then runs outside the lock, so a receiver may register, unregister or queue
        // broadcasts from onReceive without changing the collections being iterated.
        synchronized (registry.receivers) {
            pending = new ArrayList(registry.pendingBroadcasts);
            registry.pendingBroadcasts.clear();
            receivers = new HashMap(registry.receivers);
        }
        for (Object item : pending) {
            // Queue entries that are not Intents are dropped.
            if (!(item instanceof Intent)) {
                continue;
            }
            Intent intent = (Intent) item;
            for (Object entry : receivers.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                for (Object filter : (ArrayList) e.getValue()) {
                    // IntentFilter.match returns a negative code on a miss. The break means each
                    // receiver gets a given intent at most once, even when several of its filters
                    // match.
                    if (((IntentFilter) filter).match(registry.context.getContentResolver(), intent, false, StringFog.decrypt("", "")) >= 0) {
                        ((BroadcastReceiver) e.getKey()).onReceive(registry.context, intent);
                        break;
                    }
                }
            }
        }
    }
}
