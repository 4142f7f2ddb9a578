// Stand-in for the ad network SDK's HyprMXController (com.hyprmx.android.sdk.core): plain, holds what it is given.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    Object placementController;

    public void setPlacementController(Object placementController) { this.placementController = placementController; }
    public Object getPlacementController() { return placementController; }
}
