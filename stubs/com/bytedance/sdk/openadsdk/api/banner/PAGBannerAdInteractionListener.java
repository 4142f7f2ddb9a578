// Stand-in for the ad network SDK's PAGBannerAdInteractionListener (com.bytedance.sdk.openadsdk.api.banner): plain, holds what it is given.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
}
