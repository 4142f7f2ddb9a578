/*
 * Gives ViewState its layout handling: each layout of a held web view updates holder and then
 * calls that view's own listeners.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;

public final class ViewStateImpl extends ViewState {
    // The web view laid out last (and shown, when visibility counts) becomes the one tracked.
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ViewEntry entry = (ViewEntry) holders.get(v);
        // A view this state never added is ignored, as is a hidden one when checkVisibility is
        // set.
        if (entry == null || (checkVisibility && !v.isShown())) {
            return;
        }
        holder = entry;
        // Iterating over a copy lets a listener change the entry's list during the call without a
        // ConcurrentModificationException.
        for (Object listener : new ArrayList(entry.listeners)) {
            ((LayoutListener) listener).onLayout(this, (WebView) v);
        }
    }
}
