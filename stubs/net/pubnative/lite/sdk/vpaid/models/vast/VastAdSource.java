// Stand-in for the ad network SDK's VastAdSource (net.pubnative.lite.sdk.vpaid.models.vast): plain, holds what it is given.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class VastAdSource {
    java.util.List creatives;

    public void setCreatives(java.util.List creatives) { this.creatives = creatives; }
    public java.util.List getCreatives() { return creatives; }
}
