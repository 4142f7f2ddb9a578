// Stand-in for the ad network SDK's NativeAdView (com.google.android.gms.ads.nativead): plain, holds what it is given.
package com.google.android.gms.ads.nativead;

/**
 * This stub is a plain class and not a View, unlike Google's NativeAdView, which is a FrameLayout.
 */
public class NativeAdView {
    android.view.View advertiserView;
    android.view.View bodyView;
    android.view.View callToActionView;
    android.view.View headlineView;
    android.view.View iconView;
    android.view.View imageView;
    android.view.View mediaView;

    public void setAdvertiserView(android.view.View advertiserView) { this.advertiserView = advertiserView; }
    public android.view.View getAdvertiserView() { return advertiserView; }
    public void setBodyView(android.view.View bodyView) { this.bodyView = bodyView; }
    public android.view.View getBodyView() { return bodyView; }
    public void setCallToActionView(android.view.View callToActionView) { this.callToActionView = callToActionView; }
    public android.view.View getCallToActionView() { return callToActionView; }
    public void setHeadlineView(android.view.View headlineView) { this.headlineView = headlineView; }
    public android.view.View getHeadlineView() { return headlineView; }
    public void setIconView(android.view.View iconView) { this.iconView = iconView; }
    public android.view.View getIconView() { return iconView; }
    public void setImageView(android.view.View imageView) { this.imageView = imageView; }
    public android.view.View getImageView() { return imageView; }
    public void setMediaView(android.view.View mediaView) { this.mediaView = mediaView; }
    public android.view.View getMediaView() { return mediaView; }
}
