// Stand-in for the ad network SDK's InLine (net.pubnative.lite.sdk.vpaid.models.vast): plain, holds what it is given.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class InLine {
    java.util.List creatives;

    public void setCreatives(java.util.List creatives) { this.creatives = creatives; }
    public java.util.List getCreatives() { return creatives; }
}
