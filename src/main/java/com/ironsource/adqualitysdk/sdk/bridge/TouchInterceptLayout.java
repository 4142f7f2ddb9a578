/*
 * A RelativeLayout that watches touches without changing their handling: each dispatched event is
 * reported to DetectTouchUtils, each intercept check is passed to the OverlayManager, and both
 * then defer to the superclass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class TouchInterceptLayout extends RelativeLayout {
    public final OverlayManager overlayManager;

    public TouchInterceptLayout(OverlayManager overlayManager, Context context) {
        super(context);
        this.overlayManager = overlayManager;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The report happens before dispatch, labelled with a fixed package string and this view.
        DetectTouchUtils.viewOnTouch("com.supersonicads", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        OverlayManager.handleTouch(this.overlayManager, motionEvent);
        // The superclass decision is returned, so the overlay manager sees events without this
        // layout taking them from its children.
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring is left to RelativeLayout unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
