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
    public boolean paused = true;

    public BroadcastRegistry(Context context) {
        this.context = context;
        new BroadcastHandler(this, context.getMainLooper());
    }

    public static BroadcastRegistry getInstance(Context ctx) {
        BroadcastRegistry registry;

        Object mutex = lock;
        synchronized (mutex) {
            if (instance == null) {
                Context safeContext = ctx.getApplicationContext();
                BroadcastRegistry newRegistry = new BroadcastRegistry(safeContext);
                instance = newRegistry;
            }

            registry = instance;
        }
        return registry;
    }

    public final void unregisterAll() {
        HashMap internalMap = this.receivers;
        synchronized (internalMap) {
            // Create a snapshot copy of current registered keys
            Set keysCopy = (new HashMap(internalMap)).keySet();
            Iterator iter = keysCopy.iterator();

            while (iter.hasNext()) {
                Object receiverObj = iter.next();
                BroadcastReceiver receiver = (BroadcastReceiver) receiverObj;
                this.unregister(receiver);
            }
        }
    }

    public final void pause() {
        synchronized (this) {
            this.paused = false;
            this.unregisterAll();
        }
    }

    public final void resume() {
        synchronized (this) {
            this.paused = true;
        }
    }

    public final void unregister(BroadcastReceiver receiver) {
        HashMap internalMap = this.receivers;
        synchronized (internalMap) {
            Object obj = internalMap.remove(receiver);
            ArrayList filtersArray = (ArrayList) obj;

            if (filtersArray == null) return;

            for (int j = 0; j < filtersArray.size(); j++) {
                IntentFilter filter = (IntentFilter) filtersArray.get(j);

                for (int i = 0; i < filter.countActions(); i++) {
                    String action = filter.getAction(i);
                    HashMap actionsMap = this.actions;
                    Object list = actionsMap.get(action);
                    ArrayList actionList = (ArrayList) list;
                    if (actionList == null) continue;

                    if (actionList.size() > 0) {
                        actionList.get(0);
                        throw new ClassCastException();
                    }

                    if (actionList.size() > 0) continue;

                    actionsMap.remove(action);
                }
            }
        }
    }
}
