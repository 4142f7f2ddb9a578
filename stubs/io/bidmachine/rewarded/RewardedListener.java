// Stand-in for the ad network SDK's RewardedListener (io.bidmachine.rewarded): plain, holds what it is given.
package io.bidmachine.rewarded;

public interface RewardedListener {
}
