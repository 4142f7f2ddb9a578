// Stand-in for the ad network SDK's FullScreenContentCallback (com.google.android.gms.ads): plain, holds what it is given.
package com.google.android.gms.ads;

/**
 * This stub is empty, unlike the Google Mobile Ads class, which has callbacks such as
 * onAdDismissedFullScreenContent.
 */
public class FullScreenContentCallback {
}
