/*
 * Adds a listener to the registry's pending list while holding the registry's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A new listener waits for the next frame, which hands it every window view already there.
public final class ListenerAddedTask extends SafeRunnable {
    public final ListenerRegistry registry;
    public final ViewTreeListener listener;

    public ListenerAddedTask(ListenerRegistry registry, ViewTreeListener listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        synchronized (registry) {
            // The contains check means a listener added twice is queued only once.
            if (!registry.pending.contains(listener)) {
                registry.pending.add(listener);
            }
        }
    }
}
