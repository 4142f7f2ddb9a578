// Stand-in for the ad network SDK's PlacementType (com.hyprmx.android.sdk.placement): holds what it is given.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL, REWARDED, INVALID;
}
