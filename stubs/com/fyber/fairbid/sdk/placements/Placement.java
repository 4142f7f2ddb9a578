// Stand-in for the ad network SDK's Placement (com.fyber.fairbid.sdk.placements): plain, holds what it is given.
package com.fyber.fairbid.sdk.placements;

public class Placement {
    Object adType;
    String name;

    public void setAdType(Object adType) { this.adType = adType; }
    public Object getAdType() { return adType; }
    public void setName(String name) { this.name = name; }
    public String getName() { return name; }
}
