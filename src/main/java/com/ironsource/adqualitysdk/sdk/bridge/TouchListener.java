/*
 * Called by TouchDispatch with the dispatcher, view and event of each touch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

// Sees the touches of every view of a ViewTree; true consumes the touch.
public interface TouchListener {
    boolean dispatchTouch(Dispatcher source, View view, MotionEvent event);
}
