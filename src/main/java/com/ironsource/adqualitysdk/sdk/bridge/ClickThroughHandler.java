package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickThroughHandler implements ArgFunction {
    public final AdContext clicks;
    
    public ClickThroughHandler(AdContext params) {
        clicks = params;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext ctx) {
	    VideoClicks d = (VideoClicks) args.get(0);
	    return d.getClickThrough();
    }
}
