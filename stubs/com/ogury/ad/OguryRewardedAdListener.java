// Stand-in for the ad network SDK's OguryRewardedAdListener (com.ogury.ad): plain, holds what it is given.
package com.ogury.ad;

/**
 * Declares no callbacks in this stub, unlike the SDK's rewarded listener.
 */
public interface OguryRewardedAdListener {
}
