package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickTrackingHandler implements ArgFunction {
    public final AdContext clicks;

    public ClickTrackingHandler(AdContext registry) {
        clicks = registry;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext ctx) {
	    VideoClicks o = ((VideoClicks) args.get(0));
	    return o.getClickTrackingList();
    }
}
