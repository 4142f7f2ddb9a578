// Stand-in for the ad network SDK's RewardItem (com.google.android.gms.ads.reward): plain, holds what it is given.
package com.google.android.gms.ads.reward;

/**
 * This stub is a class with a settable amount and no getType, unlike the Google Mobile Ads
 * RewardItem, an interface offering getType and getAmount.
 */
public class RewardItem {
    int amount;

    public void setAmount(int amount) { this.amount = amount; }
    public int getAmount() { return amount; }
}
