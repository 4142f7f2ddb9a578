// Stand-in for the ad network SDK's ImpressionData (com.fyber.fairbid.ads): plain, holds what it is given.
package com.fyber.fairbid.ads;

public class ImpressionData {
    String demandSource;
    Object placementType;
    String renderingSdk;
    String renderingSdkVersion;

    public void setDemandSource(String demandSource) { this.demandSource = demandSource; }
    public String getDemandSource() { return demandSource; }
    public void setPlacementType(Object placementType) { this.placementType = placementType; }
    public Object getPlacementType() { return placementType; }
    public void setRenderingSdk(String renderingSdk) { this.renderingSdk = renderingSdk; }
    public String getRenderingSdk() { return renderingSdk; }
    public void setRenderingSdkVersion(String renderingSdkVersion) { this.renderingSdkVersion = renderingSdkVersion; }
    public String getRenderingSdkVersion() { return renderingSdkVersion; }
}
