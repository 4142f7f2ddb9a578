/*
 * Bridge handler that ignores its arguments and returns the app token currently held by the static
 * HyBid SDK entry point.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

public final class AppTokenGetter implements ResultHandler {

    public final AdContext holder;

    public AppTokenGetter(AdContext holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext invocationContext) {
        return HyBid.getAppToken();
    }

}
