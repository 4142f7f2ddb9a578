/*
 * Immutable pairing of an EventManager with a SafeRunnable. The holder itself runs nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** What runs after a tracked event is stored. */
public final class TaskHolder {
    public final EventManager eventManager;
    public final SafeRunnable task;

    public TaskHolder(EventManager eventManager, SafeRunnable task) {
        this.eventManager = eventManager;
        this.task = task;
    }
}
