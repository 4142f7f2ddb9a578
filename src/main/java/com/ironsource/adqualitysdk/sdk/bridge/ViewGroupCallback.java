/*
 * Registers a new TouchInterceptLayout for the parent in the manager's layouts map, then adds it
 * to the parent as a full-size child.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewGroup;

// Adds the manager's touch layer on top of a window's content, once.
public final class ViewGroupCallback extends SafeRunnable {
    public final OverlayManager manager;
    public final ViewGroup parent;

    public ViewGroupCallback(OverlayManager manager, ViewGroup parent) {
        this.manager = manager;
        this.parent = parent;
    }

    @Override
    public final void execute() {
        TouchInterceptLayout layout;
        // The check and the put share the manager's lock, so two runs for one parent add only one
        // layer; addView runs outside the lock.
        synchronized (manager) {
            if (manager.layouts.containsKey(parent)) {
                return;
            }
            layout = new TouchInterceptLayout(manager, parent.getContext());
            manager.layouts.put(parent, layout);
        }
        parent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
