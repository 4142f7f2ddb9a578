/*
 * When a hooked view group lays out again, schedules a TouchListenerAttacher for it on the main
 * thread. The attacher gets the same tree, a fresh TouchDispatch, and this listener to pass on to
 * new children.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

// A group laid out again may hold new children: hook them too.
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ViewTree tree;

    public LayoutChangeListener(ViewTree tree) {
        this.tree = tree;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (v instanceof ViewGroup) {
            // Posting defers the attach until after the current layout pass; views that are not
            // groups have no children and are skipped.
            new Handler(Looper.getMainLooper()).post(new TouchListenerAttacher(tree, (ViewGroup) v, new TouchDispatch(tree), this));
        }
    }
}
