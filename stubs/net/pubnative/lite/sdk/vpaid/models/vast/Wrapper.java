// Stand-in for the ad network SDK's Wrapper (net.pubnative.lite.sdk.vpaid.models.vast): plain, holds what it is given.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Wrapper {
    String vastAdTagURI;
    java.util.List creatives;

    public void setVastAdTagURI(String vastAdTagURI) { this.vastAdTagURI = vastAdTagURI; }
    public String getVastAdTagURI() { return vastAdTagURI; }
    public void setCreatives(java.util.List creatives) { this.creatives = creatives; }
    public java.util.List getCreatives() { return creatives; }
}
