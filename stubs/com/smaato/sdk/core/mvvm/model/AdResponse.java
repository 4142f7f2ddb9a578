// Stand-in for the ad network SDK's AdResponse (com.smaato.sdk.core.mvvm.model): plain, holds what it is given.
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
    java.util.List clickTrackingUrls;
    String clickUrl;
    String imageUrl;
    String richMediaContent;
    Object vastObject;

    public void setClickTrackingUrls(java.util.List clickTrackingUrls) { this.clickTrackingUrls = clickTrackingUrls; }
    public java.util.List getClickTrackingUrls() { return clickTrackingUrls; }
    public void setClickUrl(String clickUrl) { this.clickUrl = clickUrl; }
    public String getClickUrl() { return clickUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getImageUrl() { return imageUrl; }
    public void setRichMediaContent(String richMediaContent) { this.richMediaContent = richMediaContent; }
    public String getRichMediaContent() { return richMediaContent; }
    public void setVastObject(Object vastObject) { this.vastObject = vastObject; }
    public Object getVastObject() { return vastObject; }
}
