/*
 * Script function that sets the second argument as the express interaction listener of the
 * BannerExpressView in the first, then returns null. Other types in those slots throw
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.ArrayList;

public final class BannerExpressListenerSetter implements BridgeFunction {
    public final AdHolder owner;

    public BannerExpressListenerSetter(AdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        ((BannerExpressView) args.get(0)).setExpressInteractionListener((PAGBannerAdWrapperListener) args.get(1));
        return null;
    }
}
