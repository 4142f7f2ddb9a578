// Stand-in for the ad network SDK's BannerView (io.bidmachine.banner): plain, holds what it is given.
package io.bidmachine.banner;

public class BannerView {
    BannerListener listener;

    public void setListener(BannerListener listener) { this.listener = listener; }
}
