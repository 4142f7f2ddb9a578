// Stand-in for the ad network SDK's AppLovinAd (com.applovin.sdk): plain, holds what it is given.
package com.applovin.sdk;

public class AppLovinAd {
    long adIdNumber;
    Object size;
    Object type;
    String zoneId;

    public void setAdIdNumber(long adIdNumber) { this.adIdNumber = adIdNumber; }
    public long getAdIdNumber() { return adIdNumber; }
    public void setSize(Object size) { this.size = size; }
    public Object getSize() { return size; }
    public void setType(Object type) { this.type = type; }
    public Object getType() { return type; }
    public void setZoneId(String zoneId) { this.zoneId = zoneId; }
    public String getZoneId() { return zoneId; }
}
