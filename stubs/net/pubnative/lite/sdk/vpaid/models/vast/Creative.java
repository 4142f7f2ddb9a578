// Stand-in for the ad network SDK's Creative (net.pubnative.lite.sdk.vpaid.models.vast): plain, holds what it is given.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Creative {
    java.util.List companionAds;

    public void setCompanionAds(java.util.List companionAds) { this.companionAds = companionAds; }
    public java.util.List getCompanionAds() { return companionAds; }
}
