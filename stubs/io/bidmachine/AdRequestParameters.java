// Stand-in for the ad network SDK's AdRequestParameters (io.bidmachine): plain, holds what it is given.
package io.bidmachine;

public class AdRequestParameters {
    AdsType adsType;
    String placementId;

    public void setAdsType(AdsType adsType) { this.adsType = adsType; }
    public AdsType getAdsType() { return adsType; }
    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public String getPlacementId() { return placementId; }
}
