// Stand-in for the ad network SDK's AdParams (net.pubnative.lite.sdk.vpaid.response): plain, holds what it is given.
package net.pubnative.lite.sdk.vpaid.response;

/**
 * Holds six values through paired setters and getters without checks; each getter gives null until
 * set, and lists are kept by reference.
 */
public class AdParams {
    String adParams;
    String endCardRedirectUrl;
    java.util.List endCardClicks;
    String id;
    net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks videoClicks;
    String videoRedirectUrl;

    public void setAdParams(String adParams) { this.adParams = adParams; }
    public String getAdParams() { return adParams; }
    public void setEndCardRedirectUrl(String endCardRedirectUrl) { this.endCardRedirectUrl = endCardRedirectUrl; }
    public String getEndCardRedirectUrl() { return endCardRedirectUrl; }
    public void setEndCardClicks(java.util.List endCardClicks) { this.endCardClicks = endCardClicks; }
    public java.util.List getEndCardClicks() { return endCardClicks; }
    public void setId(String id) { this.id = id; }
    public String getId() { return id; }
    public void setVideoClicks(net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks videoClicks) { this.videoClicks = videoClicks; }
    public net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks getVideoClicks() { return videoClicks; }
    public void setVideoRedirectUrl(String videoRedirectUrl) { this.videoRedirectUrl = videoRedirectUrl; }
    public String getVideoRedirectUrl() { return videoRedirectUrl; }
}
