// Stand-in for BidMachine's InterstitialListener (io.bidmachine.interstitial): plain, holds what it is given.
package io.bidmachine.interstitial;

public interface InterstitialListener {
}
