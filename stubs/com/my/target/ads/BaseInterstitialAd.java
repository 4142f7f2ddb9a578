// Stand-in for the ad network SDK's BaseInterstitialAd (com.my.target.ads): plain.
package com.my.target.ads;

import com.my.target.common.BaseAd;

public abstract class BaseInterstitialAd extends BaseAd {
}
