// Stand-in for the ad network SDK's AdPresenter (com.smaato.sdk.core.ad): plain, holds what it is given.
package com.smaato.sdk.core.ad;

public class AdPresenter {
    String adSpaceId;
    String creativeId;

    public void setAdSpaceId(String adSpaceId) { this.adSpaceId = adSpaceId; }
    public String getAdSpaceId() { return adSpaceId; }
    public void setCreativeId(String creativeId) { this.creativeId = creativeId; }
    public String getCreativeId() { return creativeId; }
}
