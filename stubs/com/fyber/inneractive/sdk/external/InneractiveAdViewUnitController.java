// Stand-in for the ad network SDK's InneractiveAdViewUnitController (com.fyber.inneractive.sdk.external): plain, holds what it is given.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {
    InneractiveAdSpot adSpot;

    public void setAdSpot(InneractiveAdSpot adSpot) { this.adSpot = adSpot; }
    public InneractiveAdSpot getAdSpot() { return adSpot; }
}
