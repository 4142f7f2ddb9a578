// Stand-in for the ad network SDK's InterstitialListener (io.bidmachine.interstitial): plain, holds what it is given.
package io.bidmachine.interstitial;

public interface InterstitialListener {
}
