/*
 * A task that passes its event name to the holder's onContextEvent when it runs; a null holder
 * makes it do nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ContextEvent extends SafeRunnable {
    public final ContextHolder holder;
    public final String name;

    public ContextEvent(ContextHolder holder, String name) {
        this.holder = holder;
        this.name = name;
    }

    @Override
    public final void execute() {
        if (holder != null) {
            holder.onContextEvent(name);
        }
    }
}
