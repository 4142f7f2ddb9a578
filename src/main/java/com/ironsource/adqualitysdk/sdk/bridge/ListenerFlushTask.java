/*
 * SafeRunnable that marks the holder's NetworkReceiver as connected and then calls onEvent on
 * every listener registered with it, such as the RetryListener added by RetryTask.enqueueRetry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Iterator;

public final class ListenerFlushTask
        extends SafeRunnable
{
    public final NetworkHolder owner;

    public ListenerFlushTask(NetworkHolder owner)
    {
        this.owner =
                owner;
    }

    @Override
    public final void execute()
    {
        NetworkReceiver.setConnected(owner.receiver,
                true);
        NetworkReceiver receiver =
                owner.receiver;
        HashSet<Listener>
                observers;
        // Listeners are copied under the receiver's lock and called outside it, so an onEvent that
        // registers a new listener does not change the set being iterated.
        synchronized (receiver)
        {
            observers
                    = new
                    HashSet<>(receiver.listeners);
        }
        Iterator<Listener>
                listeners
                = observers.iterator();
        while (listeners.hasNext())
        {
            Listener listener =
                    listeners.next();
            listener.onEvent();
        }
    }
}
