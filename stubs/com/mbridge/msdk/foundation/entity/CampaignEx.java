// Stand-in for the ad network SDK's CampaignEx (com.mbridge.msdk.foundation.entity): plain, holds what it is given.
package com.mbridge.msdk.foundation.entity;

/**
 * Keeps only eleven string fields, each set and read back as given, while the SDK's CampaignEx
 * carries many more campaign fields.
 */
public class CampaignEx {
    String adType;
    String adZip;
    String campaignUnitId;
    String creativeId;
    String endScreenUrl;
    String htmlUrl;
    String iconUrl;
    String id;
    String pkgSource;
    String placementId;
    String videoUrlEncode;

    public void setAdType(String adType) { this.adType = adType; }
    public String getAdType() { return adType; }
    public void setAdZip(String adZip) { this.adZip = adZip; }
    public String getAdZip() { return adZip; }
    public void setCampaignUnitId(String campaignUnitId) { this.campaignUnitId = campaignUnitId; }
    public String getCampaignUnitId() { return campaignUnitId; }
    public void setCreativeId(String creativeId) { this.creativeId = creativeId; }
    public String getCreativeId() { return creativeId; }
    public void setEndScreenUrl(String endScreenUrl) { this.endScreenUrl = endScreenUrl; }
    public String getEndScreenUrl() { return endScreenUrl; }
    public void setHtmlUrl(String htmlUrl) { this.htmlUrl = htmlUrl; }
    public String getHtmlUrl() { return htmlUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getIconUrl() { return iconUrl; }
    public void setId(String id) { this.id = id; }
    public String getId() { return id; }
    public void setPkgSource(String pkgSource) { this.pkgSource = pkgSource; }
    public String getPkgSource() { return pkgSource; }
    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public String getPlacementId() { return placementId; }
    public void setVideoUrlEncode(String videoUrlEncode) { this.videoUrlEncode = videoUrlEncode; }
    public String getVideoUrlEncode() { return videoUrlEncode; }
}
