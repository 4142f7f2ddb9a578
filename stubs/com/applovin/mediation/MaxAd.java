// Stand-in for the ad network SDK's MaxAd (com.applovin.mediation): plain, holds what it is given.
package com.applovin.mediation;

public class MaxAd {
    String creativeId;

    public void setCreativeId(String creativeId) { this.creativeId = creativeId; }
    public String getCreativeId() { return creativeId; }
}
