// Stand-in for the ad network SDK's InterstitialAdBase (com.smaato.sdk.interstitial): plain, holds what it is given.
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {
    String adSpaceId;
    String creativeId;
    String sessionId;

    public void setAdSpaceId(String adSpaceId) { this.adSpaceId = adSpaceId; }
    public String getAdSpaceId() { return adSpaceId; }
    public void setCreativeId(String creativeId) { this.creativeId = creativeId; }
    public String getCreativeId() { return creativeId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getSessionId() { return sessionId; }
}
