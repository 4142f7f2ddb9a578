// Stand-in for the ad network SDK's DTBAdResponse (com.amazon.device.ads): plain, holds what it is given.
package com.amazon.device.ads;

public class DTBAdResponse {
    java.util.List dTBAds;

    public void setDTBAds(java.util.List dTBAds) { this.dTBAds = dTBAds; }
    public java.util.List getDTBAds() { return dTBAds; }
    private final java.util.Map<DTBAdSize, String> pricePoints = new java.util.HashMap<>();
    public void setPricePoints(DTBAdSize size, String points) { pricePoints.put(size, points); }
    public String getPricePoints(DTBAdSize size) { return pricePoints.get(size); }
}
