// Stand-in for the ad network SDK's OfferCacheEntity (com.hyprmx.android.sdk.api.data): holds what it is given.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
