// Stand-in for the ad network SDK's VideoClicks (net.pubnative.lite.sdk.vpaid.models.vast): plain, holds what it is given.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class VideoClicks {
    String clickThrough;
    java.util.List clickTrackingList;

    public void setClickThrough(String clickThrough) { this.clickThrough = clickThrough; }
    public String getClickThrough() { return clickThrough; }
    public void setClickTrackingList(java.util.List clickTrackingList) { this.clickTrackingList = clickTrackingList; }
    public java.util.List getClickTrackingList() { return clickTrackingList; }
}
