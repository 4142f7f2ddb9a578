/*
 * A bridge function that ignores its arguments and context and always returns the resource id of
 * the Inneractive MRAID web view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.R;

import java.util.ArrayList;

public final class WebViewIdFunction implements BridgeFunction {
    public final InneractiveHost owner;

    public WebViewIdFunction(InneractiveHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, FunctionContext ctx) {
        return R.id.inneractive_webview_mraid;
    }
}
