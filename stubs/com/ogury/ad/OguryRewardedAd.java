// Stand-in for the ad network SDK's OguryRewardedAd (com.ogury.ad): plain, holds what it is given.
package com.ogury.ad;

public class OguryRewardedAd {
    OguryRewardedAdListener listener;

    public void setListener(OguryRewardedAdListener listener) { this.listener = listener; }
}
