// Stand-in for the ad network SDK's VideoAd (net.pubnative.lite.sdk.vpaid): plain, holds what it is given.
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {
    boolean rewarded;

    public void setRewarded(boolean rewarded) { this.rewarded = rewarded; }
    public boolean isRewarded() { return rewarded; }
}
