// Stand-in for the ad network SDK's Rewarded (com.fyber.fairbid.ads): plain, holds what it is given.
package com.fyber.fairbid.ads;

public class Rewarded {
    static com.fyber.fairbid.ads.rewarded.RewardedListener rewardedListener;

    public static void setRewardedListener(com.fyber.fairbid.ads.rewarded.RewardedListener rewardedListener) { Rewarded.rewardedListener = rewardedListener; }
}
