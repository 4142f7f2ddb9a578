// Stand-in for the ad network SDK's VastScenarioCreativeData (com.smaato.sdk.video.vast.model): plain, holds what it is given.
package com.smaato.sdk.video.vast.model;

public class VastScenarioCreativeData {
    public final String id;
    public final String adId;
    public VastScenarioCreativeData(String id, String adId) { this.id = id; this.adId = adId; }
}
