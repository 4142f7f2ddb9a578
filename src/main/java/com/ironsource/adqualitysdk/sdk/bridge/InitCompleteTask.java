/*
 * Runs when loading completes and moves the verifier into its started state, then tells the
 * listeners, loads the network adapters, and posts the follow-up task, in that order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// Marks the verifier started once its sources are loaded, tells the SDK's init listeners, takes up the networks and runs the post-start task.
public final class InitCompleteTask extends QueueCompletion {
    public final AdQualityVerifier verifier;
    public final PostTask postTask;
    public final Context context;

    public InitCompleteTask(AdQualityVerifier verifier, PostTask postTask, Context context) {
        this.verifier = verifier;
        this.postTask = postTask;
        this.context = context;
    }

    @Override
    public final void execute() {
        // The flag is set under the verifier's lock before anyone is told, so code that checks
        // initialized under that lock already sees true when notifications go out.
        synchronized (verifier) {
            verifier.initialized = true;
        }
        AdQualityVerifier.notifyInitResult(verifier);
        verifier.loadAdapters(context, NetworkAdapterUtils.networks(), null);
        // The post-start task is posted only after the adapter loading call has returned.
        EventBus.post(postTask);
    }
}
