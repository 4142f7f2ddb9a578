// Stand-in for the ad network SDK's InterstitialAd (com.my.target.ads): plain.
package com.my.target.ads;

public class InterstitialAd extends BaseInterstitialAd {
    /**
     * Declares no callbacks in this stub, unlike myTarget's listener, which reports load, no ad,
     * display, click and dismiss.
     */
    public interface InterstitialAdListener {
    }
}
