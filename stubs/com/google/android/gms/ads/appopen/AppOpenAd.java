// Stand-in for the ad network SDK's AppOpenAd (com.google.android.gms.ads.appopen): plain, holds what it is given.
package com.google.android.gms.ads.appopen;

public class AppOpenAd {
    Object responseInfo;

    public void setResponseInfo(Object responseInfo) { this.responseInfo = responseInfo; }
    public Object getResponseInfo() { return responseInfo; }
    public static class AppOpenAdLoadCallback {
    }
}
