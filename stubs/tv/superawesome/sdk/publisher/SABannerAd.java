// Stand-in for the ad network SDK's SABannerAd (tv.superawesome.sdk.publisher): plain, holds what it is given.
package tv.superawesome.sdk.publisher;

public class SABannerAd {
    SAInterface listener;

    public void setListener(SAInterface listener) { this.listener = listener; }
}
