// Stand-in for the ad network SDK's MTGRewardVideoActivity (com.mintegral.msdk.reward.player): plain, holds what it is given.
package com.mintegral.msdk.reward.player;

public class MTGRewardVideoActivity {
    com.mintegral.msdk.base.entity.CampaignEx campaignEx;

    public void setCampaignEx(com.mintegral.msdk.base.entity.CampaignEx campaignEx) { this.campaignEx = campaignEx; }
    public com.mintegral.msdk.base.entity.CampaignEx getCampaignEx() { return campaignEx; }
}
