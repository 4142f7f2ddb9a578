/*
 * Result handler that returns the listener attached to a BannerView given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;

public final class ListenerFunction implements ResultHandler {
    public final AdDataSource holder;

    public ListenerFunction(AdDataSource holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        // The first argument must be a BannerView; an empty list or another type makes get or the
        // cast throw.
        BannerView bannerView = (BannerView) arguments.get(0);
        return bannerView.getListener();
    }
}
