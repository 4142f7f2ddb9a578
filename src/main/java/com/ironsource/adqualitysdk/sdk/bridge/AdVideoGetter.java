/*
 * Script-callable function that returns the video object of the Ad given as its first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class AdVideoGetter implements ArgFunction {
    public final AdDisplayHolder host;

    @Override
    public final Object invoke(ArrayList arg, FunctionContext vm) {
        // Argument 0 is cast without a check, and any further arguments are ignored.
        return ((Ad) arg.get(0)).getVideo();
    }

    public AdVideoGetter(AdDisplayHolder host) {
        this.host = host;
    }
}
