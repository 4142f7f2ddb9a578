// Stand-in for the ad network SDK's CampaignEx (com.mintegral.msdk.base.entity): plain, holds what it is given.
package com.mintegral.msdk.base.entity;

/**
 * Keeps only these six fields, set and read back as given; the SDK's CampaignEx holds many more.
 */
public class CampaignEx {
    String adType;
    String clickURL;
    String imageUrl;
    int linkType;
    String nativeVideoTrackingString;
    String packageName;

    public void setAdType(String adType) { this.adType = adType; }
    public String getAdType() { return adType; }
    public void setClickURL(String clickURL) { this.clickURL = clickURL; }
    public String getClickURL() { return clickURL; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getImageUrl() { return imageUrl; }
    public void setLinkType(int linkType) { this.linkType = linkType; }
    public int getLinkType() { return linkType; }
    public void setNativeVideoTrackingString(String nativeVideoTrackingString) { this.nativeVideoTrackingString = nativeVideoTrackingString; }
    public String getNativeVideoTrackingString() { return nativeVideoTrackingString; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getPackageName() { return packageName; }
}
