/*
 * Argument function that sets the AdListener at argument index 1 on the AdManagerAdView at index
 * 0, fetching both through SafeListUtils.castOrThrow, and returns null because the call has no
 * result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class SetAdManagerListenerCall implements ArgFunction {
    public final MobileAdsHost delegate;

    public SetAdManagerListenerCall(MobileAdsHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        SafeListUtils.castOrThrow(args, 0, AdManagerAdView.class).setAdListener(SafeListUtils.castOrThrow(args, 1, AdListener.class));
        return null;
    }
}
