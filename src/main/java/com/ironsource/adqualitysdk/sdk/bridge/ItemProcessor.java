package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;

public final class ItemProcessor extends SafeRunnable {
    public final ItemQueue queue;

    public ItemProcessor(ItemQueue q) {
        queue = q;
    }

    @Override
    public final void execute() {
        ItemQueue item = queue;

        AdQualityVerifier base = item.owner;
        Context ctx = item.context;
        ArrayList adapters = item.adapters;
        ArrayList adUnitIds = item.adUnitIds;
        QueueCompletion callback = item.callback;
        SafeRunnable finalCallback = callback;
        String tag = AdQualityVerifier.TAG;

        if (adapters.isEmpty()) {
            return;
        }

        NetworkAdapter adapter = (NetworkAdapter) adapters.remove(0);
        String adUnitId = (String) adUnitIds.remove(0);

        SafeRunnable cb = !adapters.isEmpty()
                ? new ItemQueue(base, ctx, adapters, adUnitIds, callback)
                : finalCallback;

        ReportRequest reportRequest = new ReportRequest(base, adUnitId, ctx, adapter, cb);

        EventBus.enqueue(reportRequest);
    }
}
