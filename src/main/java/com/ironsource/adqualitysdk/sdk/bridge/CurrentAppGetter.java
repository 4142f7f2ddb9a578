/*
 * Script-callable function that ignores its arguments and returns whatever the static
 * WebViewApp.getCurrentApp() currently yields; host is kept but unread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CurrentAppGetter implements ArgFunction {
    public final AdDataSource host;

    public CurrentAppGetter(AdDataSource host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList arguments, FunctionContext context) {
        return WebViewApp.getCurrentApp();
    }
}
