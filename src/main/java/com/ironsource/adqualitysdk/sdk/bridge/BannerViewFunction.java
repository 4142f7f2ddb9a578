/*
 * Gives the bridge access to a banner ad's view: invoke casts its first argument to a PAGBannerAd
 * and returns that ad's banner view, ignoring the context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import java.util.ArrayList;

public final class BannerViewFunction implements BridgeFunction {
    public final AdHolder owner;

    public BannerViewFunction(AdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        return ((PAGBannerAd) args.get(0)).getBannerView();
    }
}
