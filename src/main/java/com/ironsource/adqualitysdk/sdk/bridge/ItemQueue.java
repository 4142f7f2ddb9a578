/*
 * Holds the verifier, the context, the adapter and ad-unit lists, and a completion callback. When
 * run, it hands itself to an ItemProcessor posted on EventBus.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;

// The networks and ad units still to report, one after the other.
public final class ItemQueue extends SafeRunnable {
    public final AdQualityVerifier owner;
    public final Context context;
    public final ArrayList adapters;
    public final ArrayList adUnitIds;
    public final QueueCompletion callback;

    public ItemQueue(AdQualityVerifier owner, Context context, ArrayList adapters, ArrayList adUnitIds, QueueCompletion callback) {
        this.owner = owner;
        this.context = context;
        this.adapters = adapters;
        this.adUnitIds = adUnitIds;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // This only posts. The item work happens later in ItemProcessor, so execute returns before
        // any item is handled.
        EventBus.post(new ItemProcessor(this));
    }
}
