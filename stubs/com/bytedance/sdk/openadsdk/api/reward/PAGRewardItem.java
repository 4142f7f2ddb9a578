// Stand-in for the ad network SDK's PAGRewardItem (com.bytedance.sdk.openadsdk.api.reward): plain, holds what it is given.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    int rewardAmount;
    String rewardName;

    public void setRewardAmount(int rewardAmount) { this.rewardAmount = rewardAmount; }
    public int getRewardAmount() { return rewardAmount; }
    public void setRewardName(String rewardName) { this.rewardName = rewardName; }
    public String getRewardName() { return rewardName; }
}
