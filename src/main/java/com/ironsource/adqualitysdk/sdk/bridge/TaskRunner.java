/*
 * One shared instance posts tasks to EventBus.handler with itself as the token. That token is what
 * lets clear remove only its own waiting tasks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;

// Runs tasks on the SDK's background thread and can drop the ones still waiting.
public final class TaskRunner {
    public static final TaskRunner shared = new TaskRunner();

    public static void run(Runnable task) {
        shared.execute(task);
    }

    public static void post(Runnable task) {
        shared.execute(task);
    }

    public final void execute(Runnable task) {
        EventBus.handler.postAtTime(task, this, SystemClock.uptimeMillis());
    }

    public final void clear() {
        // Removes only callbacks not yet run; a task already running is unaffected.
        EventBus.handler.removeCallbacksAndMessages(this);
    }
}
