// Stand-in for the ad network SDK's VastMediaFileScenario (com.smaato.sdk.video.vast.model): plain, holds what it is given.
package com.smaato.sdk.video.vast.model;

public class VastMediaFileScenario {
    public final VastScenarioCreativeData vastScenarioCreativeData;
    public VastMediaFileScenario(VastScenarioCreativeData data) { this.vastScenarioCreativeData = data; }
}
