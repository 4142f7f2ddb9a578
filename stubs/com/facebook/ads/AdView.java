// Stand-in for the ad network SDK's AdView (com.facebook.ads): plain, holds what it is given.
package com.facebook.ads;

public class AdView implements Ad {
    String placementId;
    AdListener adListener;

    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public String getPlacementId() { return placementId; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
}
