// Stand-in for the ad network SDK's BannerAdListener (com.mintegral.msdk.out): plain, holds what it is given.
package com.mintegral.msdk.out;

/**
 * Declares no callbacks in this stub, unlike the SDK's banner listener, which reports load results
 * and clicks.
 */
public interface BannerAdListener {
}
