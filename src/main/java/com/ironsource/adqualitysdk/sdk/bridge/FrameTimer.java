/*
 * Adapts a FrameCallbackTask to Choreographer's FrameCallback interface.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

// Runs the frame task again on each frame.
public final class FrameTimer implements Choreographer.FrameCallback {
    public final FrameCallbackTask task;

    public FrameTimer(FrameCallbackTask task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The frame time is ignored. Choreographer calls a posted FrameCallback only once, so
        // doFrame repeats only if this callback is posted again.
        task.run();
    }
}
