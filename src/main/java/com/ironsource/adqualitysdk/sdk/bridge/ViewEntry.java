/*
 * Pairs one web view with the listeners that ViewStateImpl calls when that view lays out. The view
 * is held weakly, so the entry never keeps it alive.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

// A web view a state holds, and the layout listeners told of its layouts.
public final class ViewEntry {
    public final WeakReference<WebView> weakView;
    public final ArrayList listeners = new ArrayList();

    public ViewEntry(WebView view) {
        this.weakView = new WeakReference<>(view);
    }
}
