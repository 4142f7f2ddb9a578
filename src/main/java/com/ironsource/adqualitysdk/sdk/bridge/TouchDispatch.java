/*
 * Forwards a touch to the tree's current TouchListener, reading it once per call. With no
 * listener, or when it throws, the touch counts as not consumed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TouchDispatch {
    public final ViewTree tree;

    public TouchDispatch(ViewTree tree) {
        this.tree = tree;
    }

    public final boolean dispatch(Dispatcher source, View view, MotionEvent event) {
        TouchListener listener = tree.listener;
        try {
            return listener != null && listener.dispatchTouch(source, view, event);
        } catch (Throwable e) {
            // Errors are logged and not rethrown, so a failing listener cannot break touch
            // dispatch.
            LogUtils.logError(ViewTree.TAG, StringFog.decrypt("", ""), e, false);
            return false;
        }
    }
}
