/*
 * Function adapter that installs a listener on an AdView. The first argument is cast to AdView,
 * the second to AdListener, and setAdListener is called with it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class AdViewListenerSetter implements ArgFunction {

    public final AdViewHost host;

    public AdViewListenerSetter(AdViewHost host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext interaction) {
        ((AdView) args.get(0)).setAdListener((AdListener) args.get(1));
        // The call works only by side effect, so callers always get null back.
        return null;
    }
}
