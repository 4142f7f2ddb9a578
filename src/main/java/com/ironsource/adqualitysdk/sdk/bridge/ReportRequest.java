/*
 * Holds the owner, ad unit, context, adapter and follow-up callback for loading one network's
 * script. Running it posts a ReportTask that receives this request and the adapter's network key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// Loads one network's script for an ad unit, then runs what comes next.
public final class ReportRequest extends SafeRunnable {
    public final AdQualityVerifier owner;
    public final String adUnitId;
    public final Context context;
    public final NetworkAdapter adapter;
    public final SafeRunnable callback;

    public ReportRequest(AdQualityVerifier owner, String adUnitId, Context context, NetworkAdapter adapter, SafeRunnable callback) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.context = context;
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // The network key is read when this task runs, not when the request is built.
        EventBus.post(new ReportTask(this, adapter.getNetworkKey()));
    }
}
