/*
 * Result handler that installs a WebViewAppCall given as the first argument as the current Unity
 * WebViewApp.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class SetCurrentAppFunction implements ResultHandler {
    public final AdDataSource holder;

    public SetCurrentAppFunction(AdDataSource holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        // The first argument must be a WebViewAppCall; an empty list or another type makes get or
        // the cast throw.
        WebViewAppCall webApp = (WebViewAppCall) arguments.get(0);
        WebViewApp.setCurrentApp(webApp);
        // The call is made only for its side effect, so the result is always null.
        return null;
    }
}
