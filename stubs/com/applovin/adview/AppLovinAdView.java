// Stand-in for the ad network SDK's AppLovinAdView (com.applovin.adview): plain, holds what it is given.
package com.applovin.adview;

public class AppLovinAdView {
    Object adViewController;

    public void setAdViewController(Object adViewController) { this.adViewController = adViewController; }
    public Object getAdViewController() { return adViewController; }
}
