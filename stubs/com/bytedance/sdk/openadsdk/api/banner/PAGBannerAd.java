// Stand-in for the ad network SDK's PAGBannerAd (com.bytedance.sdk.openadsdk.api.banner): plain, holds what it is given.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerAd {
    android.view.View bannerView;
    PAGBannerAdInteractionListener adInteractionListener;

    public void setBannerView(android.view.View bannerView) { this.bannerView = bannerView; }
    public android.view.View getBannerView() { return bannerView; }
    public void setAdInteractionListener(PAGBannerAdInteractionListener adInteractionListener) { this.adInteractionListener = adInteractionListener; }
}
