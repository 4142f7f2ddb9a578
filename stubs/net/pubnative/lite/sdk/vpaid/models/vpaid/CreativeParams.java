// Stand-in for the ad network SDK's CreativeParams (net.pubnative.lite.sdk.vpaid.models.vpaid): plain, holds what it is given.
package net.pubnative.lite.sdk.vpaid.models.vpaid;

public class CreativeParams {
    String creativeData;
    String environmentVars;

    public void setCreativeData(String creativeData) { this.creativeData = creativeData; }
    public String getCreativeData() { return creativeData; }
    public void setEnvironmentVars(String environmentVars) { this.environmentVars = environmentVars; }
    public String getEnvironmentVars() { return environmentVars; }
}
