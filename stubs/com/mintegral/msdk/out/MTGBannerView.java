// Stand-in for the ad network SDK's MTGBannerView (com.mintegral.msdk.out): plain, holds what it is given.
package com.mintegral.msdk.out;

public class MTGBannerView {
    BannerAdListener bannerAdListener;

    public void setBannerAdListener(BannerAdListener bannerAdListener) { this.bannerAdListener = bannerAdListener; }
}
