/*
 * Result handler that attaches an interaction listener to a banner ad: invoke reads the ad from
 * argument 0 and the listener from argument 1, calls setAdInteractionListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

import java.util.ArrayList;

public final class BannerListenerAdapter
        implements ResultHandler
{
    public final AdHolder
            bridge;
    public BannerListenerAdapter(AdHolder
                                  bridge)
    {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(ArrayList
                                      args, FunctionContext
                                      context)
    {
        // The argument order is fixed: swapped or wrongly typed arguments throw
        // ClassCastException, and fewer than two arguments throw IndexOutOfBoundsException.
        PAGBannerAd
                ad =
                (PAGBannerAd) args.get(0);
        PAGBannerAdInteractionListener
                listener =
                (PAGBannerAdInteractionListener) args.get(1);
        ad.setAdInteractionListener(listener);

        return
                null;
    }
}
