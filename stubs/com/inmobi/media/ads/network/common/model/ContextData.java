// Stand-in for the ad network SDK's ContextData (com.inmobi.media.ads.network.common.model): plain, holds what it is given.
package com.inmobi.media.ads.network.common.model;

public class ContextData {
    String advertisedContent;

    public void setAdvertisedContent(String advertisedContent) { this.advertisedContent = advertisedContent; }
    public String getAdvertisedContent() { return advertisedContent; }
}
