// Stand-in for the ad network SDK's BannerExpressView (com.bytedance.sdk.openadsdk.core.bannerexpress): plain, holds what it is given.
package com.bytedance.sdk.openadsdk.core.bannerexpress;

public class BannerExpressView {
    com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener expressInteractionListener;

    public void setExpressInteractionListener(com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener expressInteractionListener) { this.expressInteractionListener = expressInteractionListener; }
}
