// Stand-in for the ad network SDK's ApiAdResponse (com.smaato.sdk.core.api): plain, holds what it is given.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    String creativeId;

    public void setCreativeId(String creativeId) { this.creativeId = creativeId; }
    public String getCreativeId() { return creativeId; }
}
