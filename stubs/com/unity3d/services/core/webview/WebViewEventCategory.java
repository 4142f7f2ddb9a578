// Stand-in for the ad network SDK's WebViewEventCategory (com.unity3d.services.core.webview): the constants the bridge names.
package com.unity3d.services.core.webview;

public enum WebViewEventCategory {
    ADUNIT, VIDEOPLAYER, REQUEST, RESOLVE, CACHE, CONNECTIVITY, STORAGE, BROADCAST, LIFECYCLE;
}
