/*
 * Runs the wrapped PostTask synchronously on the thread that executes this task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CallbackTask extends SafeRunnable {
    public final PostTask postTask;

    public CallbackTask(PostTask postTask) {
        this.postTask = postTask;
    }

    @Override
    public final void execute() {
        postTask.run();
    }
}
