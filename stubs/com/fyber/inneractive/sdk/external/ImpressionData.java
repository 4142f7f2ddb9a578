// Stand-in for the ad network SDK's ImpressionData (com.fyber.inneractive.sdk.external): plain, holds what it is given.
package com.fyber.inneractive.sdk.external;

public class ImpressionData {
    String advertiserDomain;

    public void setAdvertiserDomain(String advertiserDomain) { this.advertiserDomain = advertiserDomain; }
    public String getAdvertiserDomain() { return advertiserDomain; }
}
