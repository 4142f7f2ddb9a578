// Stand-in for the ad network SDK's TJPlacementData (com.tapjoy): plain, holds what it is given.
package com.tapjoy;

public class TJPlacementData {
    String placementName;

    public void setPlacementName(String placementName) { this.placementName = placementName; }
    public String getPlacementName() { return placementName; }
}
