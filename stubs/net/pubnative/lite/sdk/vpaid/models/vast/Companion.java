// Stand-in for the ad network SDK's Companion (net.pubnative.lite.sdk.vpaid.models.vast): plain, holds what it is given.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Companion {
    String companionClickThrough;

    public void setCompanionClickThrough(String companionClickThrough) { this.companionClickThrough = companionClickThrough; }
    public String getCompanionClickThrough() { return companionClickThrough; }
}
