// Stand-in for Mintegral (MBridge)'s MBBannerView (com.mbridge.msdk.out): plain, holds what it is given.
package com.mbridge.msdk.out;

public class MBBannerView {
    BannerAdListener bannerAdListener;

    public void setBannerAdListener(BannerAdListener bannerAdListener) { this.bannerAdListener = bannerAdListener; }
}
