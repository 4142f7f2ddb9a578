// Stand-in for the ad network SDK's LevelPlayNativeAd (com.ironsource.mediationsdk.ads.nativead): plain, holds what it is given.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    LevelPlayNativeAdListener listener;

    public void setListener(LevelPlayNativeAdListener listener) { this.listener = listener; }
}
