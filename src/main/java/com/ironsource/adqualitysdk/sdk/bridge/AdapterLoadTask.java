package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

// Loads one start-up source's networks through the verifier, then runs what comes next.
public final class AdapterLoadTask extends SafeRunnable {
    public final AdQualityVerifier verifier;
    public final String source;
    public final Context context;
    public final NetworkAdapter adapter;
    public final SafeRunnable next;

    public AdapterLoadTask(AdQualityVerifier verifier, String source, Context context, NetworkAdapter adapter, SafeRunnable next) {
        this.verifier = verifier;
        this.source = source;
        this.context = context;
        this.adapter = adapter;
        this.next = next;
    }

    @Override
    public final void execute() {
        LinkedHashMap sources = new LinkedHashMap();
        ArrayList adapters = new ArrayList();
        adapters.add(adapter);
        sources.put(source, adapters);
        verifier.loadAdapters(context, sources, () -> EventBus.post(next));
    }
}
