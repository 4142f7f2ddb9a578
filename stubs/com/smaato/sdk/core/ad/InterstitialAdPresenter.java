// Stand-in for the ad network SDK's InterstitialAdPresenter (com.smaato.sdk.core.ad): plain, holds what it is given.
package com.smaato.sdk.core.ad;

public class InterstitialAdPresenter extends AdPresenter {
    public interface Listener {
    }
}
