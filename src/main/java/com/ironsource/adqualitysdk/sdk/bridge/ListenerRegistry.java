/*
 * Process-wide singleton holding ViewTreeListeners. Adding a listener attaches the shared
 * RegistryCallback and posts a ListenerAddedTask to the main thread. Removing a listener that
 * leaves the list empty posts a detach of that callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ListenerRegistry {
    public static ListenerRegistry instance;

    public final ArrayList<ViewTreeListener> pending = new ArrayList<ViewTreeListener>();
    public final ArrayList<ViewTreeListener> listeners = new ArrayList<ViewTreeListener>();
    public final RegistryCallback callback = new RegistryCallback(this);

    static {
        StringFog.decrypt("", "");
    }

    public static ListenerRegistry getInstance() {
        // Lazy creation under the class lock, so concurrent first calls all receive the same
        // instance.
        synchronized (ListenerRegistry.class) {
            if (instance == null) {
                instance = new ListenerRegistry();
            }

            return instance;
        }
    }

    public void addListener(final ViewTreeListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }

        MainHandlerCache handlerMain = MainHandlerCache.getInstance();

        // Attach is posted on every add, not only the first, and it is posted before the
        // ListenerAddedTask.
        EventBus.postToMain(new CallbackAttachTask(handlerMain, callback));
        EventBus.postToMain(new ListenerAddedTask(this, listener));
    }

    public void removeListener(final ViewTreeListener listener) {
        synchronized (this) {
            listeners.remove(listener);

            // The size is checked under the lock; removing a listener that was never added still
            // posts a detach when the list is empty.
            if (listeners.size() == 0) {
                MainHandlerCache handlerMain = MainHandlerCache.getInstance();

                EventBus.postToMain(new CallbackDetachTask(handlerMain, callback));
            }
        }
    }
}
