/*
 * Forwards view added and removed events to a target that can be swapped. Setting the target to
 * null silences the entry without unregistering it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

// Passes the app's root views on to its target while it has one.
public final class ListenerEntry implements ViewTreeListener {
    /**
     * Volatile, so a change made on another thread is seen by the next event.
     */
    public volatile ViewTreeListener target;

    public ListenerEntry(ViewTreeListener target) {
        this.target = target;
    }

    @Override
    public final void onViewAdded(View view) {
        // The field is read once into a local, so a concurrent change to null between the check
        // and the call cannot cause a NullPointerException.
        ViewTreeListener listener = target;
        if (listener != null) {
            listener.onViewAdded(view);
        }
    }

    @Override
    public final void onViewRemoved(View view) {
        ViewTreeListener listener = target;
        if (listener != null) {
            listener.onViewRemoved(view);
        }
    }
}
