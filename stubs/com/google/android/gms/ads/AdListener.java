// Stand-in for the ad network SDK's AdListener (com.google.android.gms.ads): plain, holds what it is given.
package com.google.android.gms.ads;

/**
 * This stub is empty, unlike the Google Mobile Ads AdListener, which has callbacks such as
 * onAdLoaded to override.
 */
public class AdListener {
}
