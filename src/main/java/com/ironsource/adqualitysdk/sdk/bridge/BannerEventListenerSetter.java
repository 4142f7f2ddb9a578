/*
 * Sets the second argument as the BannerView.EventListener of the BannerView passed first, then
 * returns null. A missing argument or a wrong type throws from the access or the cast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerEventListenerSetter implements ArgFunction {
    public final AdResponseSource adResponseSource;

    public BannerEventListenerSetter(AdResponseSource adResponseSource) {
        this.adResponseSource = adResponseSource;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        ((BannerView) args.get(0)).setEventListener((BannerView.EventListener) args.get(1));
        return null;
    }
}
