// Stand-in for the ad network SDK's VastCompanionScenario (com.smaato.sdk.video.vast.model): plain, holds what it is given.
package com.smaato.sdk.video.vast.model;

public class VastCompanionScenario {
    public final String companionClickThrough;
    public VastCompanionScenario(String companionClickThrough) { this.companionClickThrough = companionClickThrough; }
}
