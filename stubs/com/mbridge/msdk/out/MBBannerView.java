// Stand-in for the ad network SDK's MBBannerView (com.mbridge.msdk.out): plain, holds what it is given.
package com.mbridge.msdk.out;

public class MBBannerView {
    BannerAdListener bannerAdListener;

    public void setBannerAdListener(BannerAdListener bannerAdListener) { this.bannerAdListener = bannerAdListener; }
}
