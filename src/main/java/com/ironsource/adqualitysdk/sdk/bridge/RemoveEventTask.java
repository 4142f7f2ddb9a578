/*
 * Deletes one stored event from its sender's store. The store key is the sender's keyPrefix joined
 * with the event's key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RemoveEventTask extends SafeRunnable {

    public final EventSender sender;
    public final EventData eventData;

    public RemoveEventTask(EventSender eventSender, EventData eventData) {
        sender = eventSender;
        this.eventData = eventData;
    }

    @Override
    public final void execute() {
        // Example: prefix "ev_" and key "7" remove the entry "ev_7".
        sender.store.remove(sender.keyPrefix + this.eventData.key);
    }
}
