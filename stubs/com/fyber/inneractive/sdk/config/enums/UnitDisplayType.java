// Stand-in for the ad network SDK's UnitDisplayType (com.fyber.inneractive.sdk.config.enums): the constants the bridge names.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    INTERSTITIAL, LANDSCAPE, MRECT, BANNER, REWARDED, SQUARE, VERTICAL, DEFAULT;
}
