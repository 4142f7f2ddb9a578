// Stand-in for the ad network SDK's MediaFile (net.pubnative.lite.sdk.vpaid.models.vast): plain, holds what it is given.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class MediaFile {
    String text;

    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
}
