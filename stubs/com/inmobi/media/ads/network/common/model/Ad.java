// Stand-in for the ad network SDK's Ad (com.inmobi.media.ads.network.common.model): plain, holds what it is given.
package com.inmobi.media.ads.network.common.model;

public class Ad {
    ContextData contextData;
    String creativeId;
    Object rewards;
    String webVast;

    public void setContextData(ContextData contextData) { this.contextData = contextData; }
    public ContextData getContextData() { return contextData; }
    public void setCreativeId(String creativeId) { this.creativeId = creativeId; }
    public String getCreativeId() { return creativeId; }
    public void setRewards(Object rewards) { this.rewards = rewards; }
    public Object getRewards() { return rewards; }
    public void setWebVast(String webVast) { this.webVast = webVast; }
    public String getWebVast() { return webVast; }
}
