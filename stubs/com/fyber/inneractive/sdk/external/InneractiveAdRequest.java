// Stand-in for the ad network SDK's InneractiveAdRequest (com.fyber.inneractive.sdk.external): plain, holds what it is given.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    String spotId;

    public void setSpotId(String spotId) { this.spotId = spotId; }
    public String getSpotId() { return spotId; }
}
