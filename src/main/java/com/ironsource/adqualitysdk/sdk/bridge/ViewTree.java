/*
 * start posts a TouchListenerAttacher to the main looper. The attacher gets the root, a
 * TouchDispatch back to this tree and the shared layoutListener; the attaching itself happens in
 * that posted task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Hooks a touch listener onto every view under a root, and onto views laid out there later.
public final class ViewTree {
    public static final String TAG = StringFog.decrypt("", "");
    public final ViewGroup root;
    public final TouchListener listener;
    public final LayoutChangeListener layoutListener = new LayoutChangeListener(this);

    public ViewTree(ViewGroup root, TouchListener listener) {
        this.root = root;
        this.listener = listener;
    }

    public final void start() {
        // Because post always enqueues, start may be called from any thread; the views are touched
        // only on the main thread, after start has returned.
        new Handler(Looper.getMainLooper()).post(new TouchListenerAttacher(this, root, new TouchDispatch(this), layoutListener));
    }
}
