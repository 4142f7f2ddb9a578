// Stand-in for the ad network SDK's Ad (com.facebook.ads): plain, holds what it is given.
package com.facebook.ads;

/**
 * This stub declares only getPlacementId, unlike the Audience Network Ad interface, which also has
 * loadAd and destroy.
 */
public interface Ad {
    String getPlacementId();
}
