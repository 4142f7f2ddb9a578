package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.ArrayList;

public final class VideoListenerBridge implements ArgFunction {
    public final WebViewHolder holder;

    public VideoListenerBridge(WebViewHolder webViewHolder) {
        holder = webViewHolder;
    }


    @Override
    public final Object invoke(ArrayList objs, FunctionContext functionContext) {
        ((TJPlacement) objs.get(0)).setVideoListener((TJPlacementVideoListener) objs.get(1));
        return null;
    }
}
