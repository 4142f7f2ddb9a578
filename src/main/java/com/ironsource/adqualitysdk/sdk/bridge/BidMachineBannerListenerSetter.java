/*
 * Script-callable function that sets a BidMachine banner's listener. Argument 0 must be the
 * BannerView and argument 1 the BannerListener, or the casts throw.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import java.util.ArrayList;

/** 协议 BannerView.listener set */
public final class BidMachineBannerListenerSetter implements ArgFunction {
    public final AdDisplayHolder host;

    public BidMachineBannerListenerSetter(AdDisplayHolder host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext scope) {
        ((BannerView) args.get(0)).setListener((BannerListener) args.get(1));
        return null;
    }
}
