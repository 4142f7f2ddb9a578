/*
 * Bridge handler that takes an AdManagerAdView from the first script argument and returns its ad
 * unit id string, letting script code identify which ad unit produced the view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdManagerAdUnitIdGetter implements ResultHandler {

    public final MobileAdsHost holder;

    public AdManagerAdUnitIdGetter(MobileAdsHost holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext invocationContext) {
        AdManagerAdView adManagerAdView =
                SafeListUtils.castOrThrow(args, 0, AdManagerAdView.class);
        return adManagerAdView.getAdUnitId();
    }

}
