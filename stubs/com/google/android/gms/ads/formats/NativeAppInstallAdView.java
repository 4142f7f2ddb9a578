// Stand-in for the ad network SDK's NativeAppInstallAdView (com.google.android.gms.ads.formats): plain, holds what it is given.
package com.google.android.gms.ads.formats;

/**
 * Google's is a FrameLayout; this plain stub only holds the views given.
 */
public class NativeAppInstallAdView {
    android.view.View priceView;
    android.view.View starRatingView;
    android.view.View storeView;

    public void setPriceView(android.view.View priceView) { this.priceView = priceView; }
    public android.view.View getPriceView() { return priceView; }
    public void setStarRatingView(android.view.View starRatingView) { this.starRatingView = starRatingView; }
    public android.view.View getStarRatingView() { return starRatingView; }
    public void setStoreView(android.view.View storeView) { this.storeView = storeView; }
    public android.view.View getStoreView() { return storeView; }
}
