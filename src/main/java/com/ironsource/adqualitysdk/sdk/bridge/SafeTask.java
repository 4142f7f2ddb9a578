/*
 * Catching Throwable, Errors included, and dropping it means a failure in the wrapped task never
 * reaches SafeRunnable's error handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Runs a task so that nothing it throws leaves it.
public final class SafeTask extends SafeRunnable {
    public final Runnable task;

    public SafeTask(Runnable task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        try {
            task.run();
        } catch (Throwable ignored) {
        }
    }
}
