// Stand-in for the ad network SDK's InterstitialAdListener (com.facebook.ads): plain, holds what it is given.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
}
