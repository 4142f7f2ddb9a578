// Stand-in for the ad network SDK's StaticResource (net.pubnative.lite.sdk.vpaid.models.vast): plain, holds what it is given.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class StaticResource {
    String creativeType;
    String text;

    public void setCreativeType(String creativeType) { this.creativeType = creativeType; }
    public String getCreativeType() { return creativeType; }
    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
}
