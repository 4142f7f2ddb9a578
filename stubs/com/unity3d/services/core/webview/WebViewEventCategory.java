// Stand-in for the ad network SDK's WebViewEventCategory (com.unity3d.services.core.webview): holds what it is given.
package com.unity3d.services.core.webview;

public enum WebViewEventCategory {
    ADUNIT, VIDEOPLAYER, REQUEST, RESOLVE, CACHE, CONNECTIVITY, STORAGE, BROADCAST, LIFECYCLE;
}
