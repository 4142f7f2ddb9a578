/*
 * Installs Dispatcher touch listeners across a view hierarchy. The root group and its leaf
 * children share the given dispatch, while each child ViewGroup gets its own attacher with a fresh
 * TouchDispatch, posted to the main looper. Deeper levels are therefore hooked in later messages,
 * one level per message. Any existing listener is read and wrapped rather than replaced, and the
 * layout listener is re-registered on every group visited.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class TouchListenerAttacher extends SafeRunnable {

    public final ViewTree viewTree;
    public final ViewGroup root;
    public final TouchDispatch dispatch;
    public final LayoutChangeListener layoutListener;

    public TouchListenerAttacher(ViewTree viewTree, ViewGroup root, TouchDispatch dispatch,
                                LayoutChangeListener layoutListener) {
        this.viewTree = viewTree;
        this.root = root;
        this.dispatch = dispatch;
        this.layoutListener = layoutListener;
    }

    @Override
    public void execute()  {
        // Hook the root group with dispatcher fallback listener
        View.OnTouchListener rootOriginalListener =
                MediaPlayerListenerHooks.getOnTouchListener(root);
        // Skipping views whose listener is already a Dispatcher stops repeated passes, such as a
        // rerun after a layout change, from wrapping one Dispatcher inside another.
        if (!(rootOriginalListener instanceof Dispatcher)) {
            root.setOnTouchListener(new Dispatcher(rootOriginalListener, dispatch));
        }
        // Hook children; nested groups are handled by a new attacher posted to the main thread
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                // Every nested group gets its own TouchDispatch over the same viewTree, and shares
                // the one layoutListener.
                TouchListenerAttacher nested = new TouchListenerAttacher(viewTree,
                        (ViewGroup) child, new TouchDispatch(viewTree), layoutListener);
                // Posting rather than recursing spreads the work over separate main-thread
                // messages, so nested groups are hooked only after this call returns.
                new Handler(Looper.getMainLooper()).post(nested);
            } else {
                // View doesn't have nested children, hook it directly with current dispatcher
                View.OnTouchListener originalListener =
                        MediaPlayerListenerHooks.getOnTouchListener(child);
                if (!(originalListener instanceof Dispatcher)) {
                    child.setOnTouchListener(new Dispatcher(originalListener, dispatch));
                }
            }
        }
        // Removing before adding keeps the group from collecting registrations of the same
        // listener across repeated passes.
        root.removeOnLayoutChangeListener(layoutListener);
        root.addOnLayoutChangeListener(layoutListener);
    }
}
