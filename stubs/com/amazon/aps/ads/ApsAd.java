// Stand-in for the ad network SDK's ApsAd (com.amazon.aps.ads): plain, holds what it is given.
package com.amazon.aps.ads;

public class ApsAd {
    Object adView;
    String apsAdFormat;
    Object apsAdRequest;
    String slotUuid;

    public void setAdView(Object adView) { this.adView = adView; }
    public Object getAdView() { return adView; }
    public void setApsAdFormat(String apsAdFormat) { this.apsAdFormat = apsAdFormat; }
    public String getApsAdFormat() { return apsAdFormat; }
    public void setApsAdRequest(Object apsAdRequest) { this.apsAdRequest = apsAdRequest; }
    public Object getApsAdRequest() { return apsAdRequest; }
    public void setSlotUuid(String slotUuid) { this.slotUuid = slotUuid; }
    public String getSlotUuid() { return slotUuid; }
}
