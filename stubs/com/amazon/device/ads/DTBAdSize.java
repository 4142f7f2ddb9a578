// Stand-in for the ad network SDK's DTBAdSize (com.amazon.device.ads): plain, holds what it is given.
package com.amazon.device.ads;

public class DTBAdSize {
    Object dTBAdType;
    String pubSettings;
    String slotUUID;
    boolean interstitialAd;

    public void setDTBAdType(Object dTBAdType) { this.dTBAdType = dTBAdType; }
    public Object getDTBAdType() { return dTBAdType; }
    public void setPubSettings(String pubSettings) { this.pubSettings = pubSettings; }
    public String getPubSettings() { return pubSettings; }
    public void setSlotUUID(String slotUUID) { this.slotUUID = slotUUID; }
    public String getSlotUUID() { return slotUUID; }
    public void setInterstitialAd(boolean interstitialAd) { this.interstitialAd = interstitialAd; }
    public boolean isInterstitialAd() { return interstitialAd; }
}
