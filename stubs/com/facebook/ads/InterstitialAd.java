// Stand-in for the ad network SDK's InterstitialAd (com.facebook.ads): plain, holds what it is given.
package com.facebook.ads;

public class InterstitialAd implements Ad {
    String placementId;
    InterstitialAdListener adListener;

    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public String getPlacementId() { return placementId; }
    public void setAdListener(InterstitialAdListener adListener) { this.adListener = adListener; }
}
