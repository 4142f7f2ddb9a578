/*
 * Adapts TJPlacement.setVideoListener to ArgFunction, so a caller attaches a video listener by
 * passing the placement and the listener as an argument list.
 */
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
    public final Object invoke(ArrayList args, FunctionContext functionContext) {
        ((TJPlacement) args.get(0)).setVideoListener((TJPlacementVideoListener) args.get(1));
        // The call is a setter with no result, so null is returned to the caller.
        return null;
    }
}
