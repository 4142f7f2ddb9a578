// Stand-in for the ad network SDK's AppLovinSdk (com.applovin.sdk): plain, holds what it is given.
package com.applovin.sdk;

/**
 * This stub has no members, unlike AppLovin's AppLovinSdk, which offers getInstance.
 */
public class AppLovinSdk {
}
