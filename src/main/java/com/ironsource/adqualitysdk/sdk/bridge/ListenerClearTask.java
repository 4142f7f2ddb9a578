/*
 * SafeRunnable that marks an AdControllerImpl ready and then replays its queued work. It sets
 * ready under the owner's lock, runs the session tracker if one is set, runs and then clears
 * sentRequests, and finally runs every action in pendingRequests without clearing that list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerClearTask
        extends SafeRunnable
{
    public final AdControllerImpl owner;

    public ListenerClearTask(AdControllerImpl owner)
    {
        this.owner =
                owner;
    }

    @Override
    public final void execute()
    {
        synchronized (owner)
        {
            // ready is set before the queues are drained, and only this write holds the owner's
            // lock.
            owner.ready = true;
        }
        SettingsApplier
                flushTask =
                owner.sessionTracker;
        if (flushTask != null)
        {
            flushTask.run();
        }
        // The loop runs over a snapshot, so actions may change sentRequests without breaking the
        // iteration. The clear afterwards also drops anything added meanwhile.
        ArrayList<Action>
                pendingActions =
                new
                        ArrayList<>(owner.sentRequests);
        Iterator<Action>
                pendingIterator =
                pendingActions.iterator();
        while (pendingIterator.hasNext())
        {
            pendingIterator.next().run();
        }
        owner.sentRequests.clear();
        // pendingRequests is run from a copy but left in place, so these actions run again on any
        // later execution.
        ArrayList<Action>
                initialActions =
                new
                        ArrayList<>(owner.pendingRequests);
        Iterator<Action>
                initialIterator =
                initialActions.iterator();
        while (initialIterator.hasNext())
        {
            initialIterator.next().run();
        }
    }
}
