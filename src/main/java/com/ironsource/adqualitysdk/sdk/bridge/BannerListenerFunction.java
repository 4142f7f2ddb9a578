/*
 * Attaches a listener to a banner: invoke takes an MBBannerView at index 0 and a BannerAdListener
 * at index 1, sets the listener on the banner, and returns null because there is no value to
 * report.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.ArrayList;

public final class BannerListenerFunction implements ArgFunction {

    public final MBridgeHost host;

    public BannerListenerFunction(MBridgeHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context)  {
        final MBBannerView banner = (MBBannerView) args.get(0);
        final BannerAdListener listener = (BannerAdListener) args.get(1);
        banner.setBannerAdListener(listener);
        return null;
    }
}
