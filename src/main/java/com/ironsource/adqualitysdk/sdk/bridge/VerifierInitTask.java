/*
 * Starts the verifier's loading once. Under the verifier's lock it either launches a chain of
 * ReportRequest loads or, if loading has already started, schedules only the completion callback.
 * The fallback path loads three adapters in order, each with its matching source, chaining the
 * later ones through ItemQueue. The other path loads one adapter with DEFAULT_SOURCE. Either way,
 * InitCompleteTask is the chain's last step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VerifierInitTask extends SafeRunnable {

    public final VerifierInitParams config;

    public VerifierInitTask(final VerifierInitParams config) {
        this.config = config;
    }

    @Override
    public final void execute() {
        // When starting is disabled, nothing happens, not even a callback.
        if (!config.enabled) return;
        AdQualityVerifier verifier = config.owner.verifier;
        final Context context = config.context;
        PostTask postTask = new PostTask(this);
        // The lock makes the checks and the setting of started one step, so two concurrent runs
        // cannot both start loading.
        synchronized (verifier) {
            // Once the verifier is initialized, a run does nothing at all.
            if (!verifier.initialized) {
                if (!verifier.started) {
                    String tag = StringFog.decrypt("", "");
                    AdQualityLog.info(tag, tag,
                            new StringBuilder()
                                    .append(StringFog.decrypt("", "")).append(IronSourceAdQuality.getSDKVersion())
                                    .append(StringFog.decrypt("", "")).toString(), true);
                    InitCompleteTask onComplete = new InitCompleteTask(verifier, postTask, context);
                    if (verifier.isFallbackEnabled()) {
                        /* Load the first adapter; the remaining ones are chained after it */
                        List adapters = Arrays.asList(new NetworkAdapter[]{
                                new AdQualityFeatureOne(), new AdQualityFeatureTwo(), new AdQualityFeatureThree()});
                        ArrayList remainingAdapters = new ArrayList<>(adapters);
                        List sources = SourceNames.FALLBACK_SOURCES;
                        ArrayList remainingSources = new ArrayList<>(sources);
                        if (!remainingAdapters.isEmpty()) {
                            // Adapter and source are removed together, so both lists stay aligned
                            // for ItemQueue.
                            NetworkAdapter adapter = (NetworkAdapter) remainingAdapters.remove(0);
                            String source = (String) remainingSources.remove(0);
                            SafeRunnable next = !remainingAdapters.isEmpty()
                                    ? new ItemQueue(verifier, context, remainingAdapters, remainingSources, onComplete)
                                    : onComplete;
                            TaskRunner.run(new ReportRequest(verifier, source, context, adapter, next));
                        }
                    } else {
                        NetworkAdapter adapter = new AdQualityFeatureFour();
                        String source = SourceNames.DEFAULT_SOURCE;
                        TaskRunner.run(new ReportRequest(verifier, source, context, adapter, onComplete));
                    }
                    // This is set right after scheduling, before any load finishes, so a second
                    // run takes the else branch.
                    verifier.started = true;
                } else {
                    // Already started but not yet initialized: only the callback is scheduled,
                    // with no second load.
                    TaskRunner.run(new CallbackTask(postTask));
                }
            }
        }
    }
}
