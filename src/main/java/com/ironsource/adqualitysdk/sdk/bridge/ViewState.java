/*
 * addView registers each web view once. It gives the view an entry holding its own copy of the
 * current layoutListeners and subscribes this state to the view's layouts, which ViewStateImpl
 * handles.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

// The web views a tracker holds for one target; it listens to their layouts.
public abstract class ViewState implements View.OnLayoutChangeListener {
    public ViewHelper helper;
    /**
     * Keyed weakly by web view, so an entry can go once its view is collected; the entry's own
     * reference to the view is weak too.
     */
    public final WeakHashMap holders = new WeakHashMap();
    public final ArrayList layoutListeners = new ArrayList();
    public ViewEntry holder;
    public boolean useCustomId;
    public ViewKey key;
    public boolean checkVisibility;
    public List filters;
    public String eventName;

    public final void addView(WebView view) {
        if (holders.containsKey(view)) {
            return;
        }
        ViewEntry entry = new ViewEntry(view);
        // The listeners are copied now, so listeners added to layoutListeners later never reach
        // views already held.
        entry.listeners.addAll(layoutListeners);
        holders.put(view, entry);
        view.addOnLayoutChangeListener(this);
        // The first view added becomes holder until a layout picks another.
        if (holder == null) {
            holder = entry;
        }
    }
}
