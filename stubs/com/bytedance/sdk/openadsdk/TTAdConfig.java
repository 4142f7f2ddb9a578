// Stand-in for the ad network SDK's TTAdConfig (com.bytedance.sdk.openadsdk): plain, holds what it is given.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;
    String data;

    public void setAppId(String appId) { this.appId = appId; }
    public String getAppId() { return appId; }
    public void setData(String data) { this.data = data; }
    public String getData() { return data; }
}
