// Stand-in for the ad network SDK's AdSet (com.inmobi.media.ads.network.common.model): plain, holds what it is given.
package com.inmobi.media.ads.network.common.model;

public class AdSet {
    java.util.List ads;
    boolean rewarded;

    public void setAds(java.util.List ads) { this.ads = ads; }
    public java.util.List getAds() { return ads; }
    public void setRewarded(boolean rewarded) { this.rewarded = rewarded; }
    public boolean isRewarded() { return rewarded; }
}
