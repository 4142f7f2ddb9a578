// Stand-in for the ad network SDK's InterstitialVideoAdPresenter (com.smaato.sdk.video.ad): plain, holds what it is given.
package com.smaato.sdk.video.ad;

public class InterstitialVideoAdPresenter extends com.smaato.sdk.core.ad.InterstitialAdPresenter {
    com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener listener;

    public void setListener(com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener listener) { this.listener = listener; }
}
