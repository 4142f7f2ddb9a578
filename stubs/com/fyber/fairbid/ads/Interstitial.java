// Stand-in for the ad network SDK's Interstitial (com.fyber.fairbid.ads): plain, holds what it is given.
package com.fyber.fairbid.ads;

public class Interstitial {
    static com.fyber.fairbid.ads.interstitial.InterstitialListener interstitialListener;

    public static void setInterstitialListener(com.fyber.fairbid.ads.interstitial.InterstitialListener interstitialListener) { Interstitial.interstitialListener = interstitialListener; }
}
