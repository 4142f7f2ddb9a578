// Stand-in for the ad network SDK's MaioAds (jp.maio.sdk.android): plain, holds what it is given.
package jp.maio.sdk.android;

public class MaioAds {
    static MaioAdsListenerInterface maioAdsListener;

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) { MaioAds.maioAdsListener = maioAdsListener; }
}
