// Stand-in for the ad network SDK's InterstitialListener (com.fyber.fairbid.ads.interstitial): plain, holds what it is given.
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
