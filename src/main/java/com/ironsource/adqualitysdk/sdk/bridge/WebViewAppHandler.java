/*
 * Bridge function that casts its first argument to WebViewApp and wraps it, together with the
 * stored source and the call context, in a new WebViewAppCall on every invocation.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class WebViewAppHandler implements ArgFunction {

    public final AdDataSource source;

    @Override
    public final Object invoke(ArrayList args, FunctionContext context) {
        return new WebViewAppCall(source, (WebViewApp)  args.get(0), context);
    }

    public WebViewAppHandler(AdDataSource source) {
        this.source = source;
    }
}
