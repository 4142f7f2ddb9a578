/*
 * Process-wide singleton that keeps two maps: receivers to their intent filter lists, and actions
 * to lists of entries. pause turns the registry off and unregisters every receiver. resume only
 * turns it back on and does not restore earlier registrations. Map changes happen while holding
 * the receivers map's monitor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class BroadcastRegistry {
    public static final String TAG = StringFog.decrypt("", "");
    public static final Object lock = new Object();
    public static BroadcastRegistry instance;
    public final Context context;
    public final HashMap receivers = new HashMap();
    public final HashMap actions = new HashMap();
    public final ArrayList pendingBroadcasts = new ArrayList();
    public boolean enabled = true;

    public BroadcastRegistry(Context context) {
        this.context = context;
        // Creates a BroadcastHandler bound to the context's main looper.
        new BroadcastHandler(this, context.getMainLooper());
    }

    /**
     * Lazily creates the single instance under a static lock. It keeps the application context, so
     * later calls with other contexts reuse the first one.
     */
    public static BroadcastRegistry getInstance(Context ctx) {
        BroadcastRegistry registry;

        synchronized (lock) {
            if (instance == null) {
                instance = new BroadcastRegistry(ctx.getApplicationContext());
            }

            registry = instance;
        }
        return registry;
    }

    public final void unregisterAll() {
        synchronized (this.receivers) {
            // Create a snapshot copy of current registered keys
            Set keysCopy = (new HashMap(this.receivers)).keySet();
            // The keys are iterated from a copy because unregister removes entries from receivers
            // during the loop. Since Java monitors are reentrant, the nested lock in unregister
            // does not block.
            Iterator iter = keysCopy.iterator();

            while (iter.hasNext()) {
                BroadcastReceiver receiver = (BroadcastReceiver) iter.next();
                this.unregister(receiver);
            }
        }
    }

    /**
     * The flag is cleared before receivers are dropped, under this object's lock.
     */
    public final void pause() {
        synchronized (this) {
            this.enabled = false;
            this.unregisterAll();
        }
    }

    public final void resume() {
        synchronized (this) {
            this.enabled = true;
        }
    }

    /**
     * Does nothing for a receiver that has no entry. Otherwise its filter list is removed and
     * every action of every filter is checked in the actions map.
     */
    public final void unregister(BroadcastReceiver receiver) {
        synchronized (this.receivers) {
            ArrayList filtersArray = (ArrayList) this.receivers.remove(receiver);

            if (filtersArray == null) return;

            for (int j = 0; j < filtersArray.size(); j++) {
                IntentFilter filter = (IntentFilter) filtersArray.get(j);

                for (int i = 0; i < filter.countActions(); i++) {
                    String action = filter.getAction(i);
                    ArrayList actionList = (ArrayList) this.actions.get(action);
                    if (actionList == null) continue;

                    if (actionList.size() > 0) {
                        actionList.get(0);
                        throw new ClassCastException();
                    }

                    if (actionList.size() > 0) continue;

                    // An action whose list is empty is removed from the map.
                    this.actions.remove(action);
                }
            }
        }
    }
}
