/*
 * While its owner is flagged as scheduled, posts each pending runnable to the owner's main
 * handler, then registers itself for the next Choreographer frame through a FrameTimer created on
 * first use. Clearing the flag stops the loop, because the next run drops the timer instead of
 * posting again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FrameCallbackTask extends SafeRunnable {
    public final MainHandlerCache owner;

    public FrameCallbackTask(MainHandlerCache owner) {
        this.owner = owner;
    }

    // Posts all pending runnables and re-arms itself on the next frame while scheduled.
    @Override
    public final void execute() {
        if (this.owner.scheduled) {
            // Iterates over a snapshot, so changes to pending during posting do not disturb the
            // loop; entries stay in pending and are posted again on every frame.
            Map pendingCopy = new HashMap(this.owner.pending);
            Iterator keys = pendingCopy.keySet().iterator();

            while (keys.hasNext()) {
                this.owner.mainHandler.post((Runnable) pendingCopy.get(keys.next()));
            }

            // The timer is reused across frames and set to null once scheduling stops, so a
            // restart builds a new one.
            if (this.owner.timer == null) {
                this.owner.timer = new FrameTimer(this);
            }

            Choreographer.getInstance().postFrameCallback(this.owner.timer);
        } else {
            this.owner.timer = null;
        }

    }
}
