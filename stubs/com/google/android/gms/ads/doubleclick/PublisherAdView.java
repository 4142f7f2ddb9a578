// Stand-in for the ad network SDK's PublisherAdView (com.google.android.gms.ads.doubleclick): plain, holds what it is given.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdView {
    Object adSize;
    String adUnitId;
    Object videoController;

    public void setAdSize(Object adSize) { this.adSize = adSize; }
    public Object getAdSize() { return adSize; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public void setVideoController(Object videoController) { this.videoController = videoController; }
    public Object getVideoController() { return videoController; }
}
