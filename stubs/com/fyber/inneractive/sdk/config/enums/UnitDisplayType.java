// Stand-in for the ad network SDK's UnitDisplayType (com.fyber.inneractive.sdk.config.enums): holds what it is given.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    INTERSTITIAL, LANDSCAPE, MRECT, BANNER, REWARDED, SQUARE, VERTICAL, DEFAULT;
}
