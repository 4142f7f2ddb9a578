// Stand-in for the ad network SDK's OfferCacheEntity (com.hyprmx.android.sdk.api.data): plain, holds what it is given.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
