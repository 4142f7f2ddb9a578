package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;

// Loads the next start-up source, chaining the ones after it.
public final class NextAdapterTask extends SafeRunnable {
    public final AdQualityVerifier verifier;
    public final Context context;
    public final List adapters;
    public final List sources;
    public final SafeRunnable onComplete;

    public NextAdapterTask(AdQualityVerifier verifier, Context context, List adapters, List sources, SafeRunnable onComplete) {
        this.verifier = verifier;
        this.context = context;
        this.adapters = adapters;
        this.sources = sources;
        this.onComplete = onComplete;
    }

    @Override
    public final void execute() {
        if (adapters.isEmpty()) {
            EventBus.post(onComplete);
            return;
        }
        NetworkAdapter adapter = (NetworkAdapter) adapters.remove(0);
        String source = (String) sources.remove(0);
        SafeRunnable next = !adapters.isEmpty() ? new NextAdapterTask(verifier, context, adapters, sources, onComplete) : onComplete;
        TaskRunner.run(new AdapterLoadTask(verifier, source, context, adapter, next));
    }
}
