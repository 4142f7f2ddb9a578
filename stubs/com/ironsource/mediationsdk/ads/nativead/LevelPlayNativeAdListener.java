// Stand-in for the ad network SDK's LevelPlayNativeAdListener (com.ironsource.mediationsdk.ads.nativead): plain, holds what it is given.
package com.ironsource.mediationsdk.ads.nativead;

/**
 * Declares no callbacks in this stub, unlike the LevelPlay listener, which the SDK calls when a
 * native ad loads, fails, is clicked or makes an impression.
 */
public interface LevelPlayNativeAdListener {
}
