/*
 * Stores the ad data source, the WebViewApp it wraps and the function context given to it. It adds
 * no behaviour of its own to WebViewApp here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.core.webview.WebViewApp;

/** The web view app the script makes to stand in Unity's current one, keeping it and the call it was made in. */
public final class WebViewAppCall extends WebViewApp {
    public final AdDataSource source;
    public final WebViewApp app;
    public final FunctionContext context;

    public WebViewAppCall(AdDataSource source, WebViewApp app, FunctionContext context) {
        this.source = source;
        this.app = app;
        this.context = context;
    }
}
