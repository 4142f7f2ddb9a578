// Stand-in for the ad network SDK's RewardedAd (com.my.target.ads): plain.
package com.my.target.ads;

public class RewardedAd extends BaseInterstitialAd {
    /**
     * Declares no callbacks in this stub, unlike myTarget's listener, which also reports the
     * reward earned.
     */
    public interface RewardedAdListener {
    }
}
