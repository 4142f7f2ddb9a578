/*
 * Ad formats a revenue report can name; UNKNOWN is the builder's default.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN,
    BANNER,
    INTERSTITIAL,
    VIDEO,
    REWARDED,
    REWARDED_VIDEO,
    NATIVE
}
