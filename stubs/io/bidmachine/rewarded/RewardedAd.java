// Stand-in for the ad network SDK's RewardedAd (io.bidmachine.rewarded): plain, holds what it is given.
package io.bidmachine.rewarded;

public class RewardedAd {
    RewardedListener listener;

    public void setListener(RewardedListener listener) { this.listener = listener; }
}
