// Stand-in for the ad network SDK's InterstitialAd (io.bidmachine.interstitial): plain, holds what it is given.
package io.bidmachine.interstitial;

public class InterstitialAd {
    InterstitialListener listener;

    public void setListener(InterstitialListener listener) { this.listener = listener; }
}
