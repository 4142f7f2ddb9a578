/*
 * Compares the window views now showing with the set kept from the last run and reports the
 * differences to every registered listener. Listeners registered since the last run count as new.
 * A new listener gets every current view as added and no removals, because it never saw the old
 * views.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// Runs each frame: compares the window views with the last frame's and tells the listeners what changed.
public final class RegistryCallback extends SafeRunnable {
    public final ListenerRegistry registry;
    /**
     * Weak keys let views that left the window be garbage-collected. The set holds the previous
     * run's views and is rebuilt at the end of every run.
     */
    public final Set<View> known = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public RegistryCallback(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void execute() {
        ArrayList<View> views = new ArrayList<>();
        for (Object view : MediaPlayerListenerHooks.getWindowViews()) {
            if (view instanceof View) {
                views.add((View) view);
            }
        }
        ArrayList<ViewTreeListener> listeners;
        ArrayList<ViewTreeListener> fresh;
        // Both lists are copied and pending is drained under the registry's lock, so listeners run
        // outside it and a new listener is treated as new in this run only.
        synchronized (registry) {
            listeners = new ArrayList<>(registry.listeners);
            fresh = new ArrayList<>(registry.pending);
            registry.pending.clear();
        }
        for (ViewTreeListener listener : listeners) {
            boolean isNew = fresh.contains(listener);
            for (View view : views) {
                // Example: the window views are {A, B} and known is {B}. An old listener gets
                // onViewAdded(A) only, and a new listener gets both A and B.
                if (isNew || !known.contains(view)) {
                    listener.onViewAdded(view);
                }
            }
            // The loop goes over a copy of known. New listeners are skipped because they never saw
            // these views.
            for (View view : new ArrayList<>(known)) {
                if (!isNew && !views.contains(view)) {
                    listener.onViewRemoved(view);
                }
            }
        }
        known.clear();
        known.addAll(views);
    }
}
