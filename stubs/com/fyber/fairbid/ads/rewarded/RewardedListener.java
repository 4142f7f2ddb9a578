// Stand-in for the ad network SDK's RewardedListener (com.fyber.fairbid.ads.rewarded): plain, holds what it is given.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
