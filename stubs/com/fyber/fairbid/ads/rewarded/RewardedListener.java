// Stand-in for Fyber FairBid's RewardedListener (com.fyber.fairbid.ads.rewarded): plain, holds what it is given.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
