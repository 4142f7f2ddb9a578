// Stand-in for the ad network SDK's AdManagerAdView (com.google.android.gms.ads.admanager): plain, holds what it is given.
package com.google.android.gms.ads.admanager;

public class AdManagerAdView {
    String adUnitId;
    com.google.android.gms.ads.AdListener adListener;

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdListener(com.google.android.gms.ads.AdListener adListener) { this.adListener = adListener; }
    public com.google.android.gms.ads.AdListener getAdListener() { return adListener; }
}
