// Stand-in for the ad network SDK's TJSplitWebView (com.tapjoy): plain, holds what it is given.
package com.tapjoy;

public class TJSplitWebView {
    String lastUrl;

    public void setLastUrl(String lastUrl) { this.lastUrl = lastUrl; }
    public String getLastUrl() { return lastUrl; }
}
