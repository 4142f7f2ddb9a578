// Stand-in for the ad network SDK's BannerView (com.unity3d.services.banners): plain, holds what it is given.
package com.unity3d.services.banners;

public class BannerView {
    String placementId;
    Object listener;

    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public String getPlacementId() { return placementId; }
    public void setListener(Object listener) { this.listener = listener; }
    public Object getListener() { return listener; }
}
