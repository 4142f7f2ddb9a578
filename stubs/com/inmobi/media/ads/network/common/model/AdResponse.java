// Stand-in for the ad network SDK's AdResponse (com.inmobi.media.ads.network.common.model): plain, holds what it is given.
package com.inmobi.media.ads.network.common.model;

public class AdResponse {
    java.util.List adSets;

    public void setAdSets(java.util.List adSets) { this.adSets = adSets; }
    public java.util.List getAdSets() { return adSets; }
}
