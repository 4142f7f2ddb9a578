// Stand-in for the ad network SDK's PangleAd (com.bytedance.sdk.openadsdk.api): plain, holds what it is given.
package com.bytedance.sdk.openadsdk.api;

public class PangleAd {
    java.util.Map mediaExtraInfo;

    public void setMediaExtraInfo(java.util.Map mediaExtraInfo) { this.mediaExtraInfo = mediaExtraInfo; }
    public java.util.Map getMediaExtraInfo() { return mediaExtraInfo; }
}
