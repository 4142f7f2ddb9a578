/*
 * Bridge handler returning the last URL recorded by the Tapjoy TJSplitWebView passed as the first
 * script argument; other argument types throw ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJSplitWebView;

import java.util.ArrayList;

public final class LastUrlGetter implements ResultHandler {

    public final WebViewHolder holder;

    public LastUrlGetter(WebViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, FunctionContext invocationContext) {
        return ((TJSplitWebView) args.get(0)).getLastUrl();
    }

}
