/*
 * Processes one adapter from an ItemQueue, then chains the rest, so adapters run strictly one
 * after another. The adapters and adUnitIds lists are parallel: index i of one pairs with index i
 * of the other. Each step removes the head of both lists and enqueues a ReportRequest. That
 * request's callback is either a new ItemQueue over the remaining items or, after the last item,
 * the queue's final callback. For example, three adapters give a report for the first, chained to
 * an ItemQueue holding two.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;

public final class ItemProcessor extends SafeRunnable {
    public final ItemQueue queue;

    public ItemProcessor(ItemQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void execute() {
        AdQualityVerifier verifier = queue.owner;
        Context ctx = queue.context;
        ArrayList adapters = queue.adapters;
        ArrayList adUnitIds = queue.adUnitIds;
        QueueCompletion callback = queue.callback;
        String tag = AdQualityVerifier.TAG;

        // An empty list ends the chain without calling the final callback here.
        if (adapters.isEmpty()) {
            return;
        }

        NetworkAdapter adapter = (NetworkAdapter) adapters.remove(0);
        // Assumes adUnitIds has at least as many entries as adapters.
        String adUnitId = (String) adUnitIds.remove(0);

        SafeRunnable cb = !adapters.isEmpty()
                ? new ItemQueue(verifier, ctx, adapters, adUnitIds, callback)
                : callback;

        ReportRequest reportRequest = new ReportRequest(verifier, adUnitId, ctx, adapter, cb);

        EventBus.enqueue(reportRequest);
    }
}
