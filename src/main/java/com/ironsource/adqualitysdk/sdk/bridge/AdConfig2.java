package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// What the verifier's start needs: the SDK's start-up task, the app's context and whether to start at all.
public final class AdConfig2 {
    public final InitTask2 owner;
    public final Context context;
    public final boolean enabled;

    public AdConfig2(InitTask2 owner, Context context, boolean enabled) {
        this.owner = owner;
        this.context = context;
        this.enabled = enabled;
    }
}
