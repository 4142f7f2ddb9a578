// Stand-in for the ad network SDK's MBridgeIds (com.mbridge.msdk.out): plain, holds what it is given.
package com.mbridge.msdk.out;

public class MBridgeIds {
    String placementId;
    String unitId;

    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public String getPlacementId() { return placementId; }
    public void setUnitId(String unitId) { this.unitId = unitId; }
    public String getUnitId() { return unitId; }
}
