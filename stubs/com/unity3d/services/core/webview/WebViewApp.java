// Stand-in for the ad network SDK's WebViewApp (com.unity3d.services.core.webview): plain, holds what it is given.
package com.unity3d.services.core.webview;

public class WebViewApp {
    private static WebViewApp currentApp;
    public static void setCurrentApp(WebViewApp app) { currentApp = app; }
    public static WebViewApp getCurrentApp() { return currentApp; }
}
