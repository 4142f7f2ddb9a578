/*
 * Wraps an existing touch listener so that the shared TouchDispatch sees every touch first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

// Stands as a view's touch listener: the tree's listener sees the touch, then the view's own listener gets it.
public final class Dispatcher implements View.OnTouchListener {
    public final View.OnTouchListener original;
    public final TouchDispatch dispatch;

    public Dispatcher(View.OnTouchListener original, TouchDispatch dispatch) {
        this.original = original;
        this.dispatch = dispatch;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean consumed = dispatch.dispatch(this, view, event);
        if (original != null) {
            // The original listener is called before the OR, so it always gets the event even when
            // dispatch already consumed it; the touch counts as consumed if either side consumed
            // it.
            consumed = original.onTouch(view, event) || consumed;
        }
        return consumed;
    }
}
