/*
 * Immutable carrier read by VerifierInitTask, which returns at once when enabled is false and
 * otherwise uses owner's verifier and the context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// What the verifier's start needs: the SDK's start-up task, the app's context and whether to start at all.
public final class VerifierInitParams {
    public final SdkInitTask owner;
    public final Context context;
    public final boolean enabled;

    public VerifierInitParams(SdkInitTask owner, Context context, boolean enabled) {
        this.owner = owner;
        this.context = context;
        this.enabled = enabled;
    }
}
