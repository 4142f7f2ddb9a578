// Stand-in for the ad network SDK's PlacementType (com.hyprmx.android.sdk.placement): the constants the bridge names.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL, REWARDED, INVALID;
}
