// Stand-in for the ad network SDK's RewardInfo (com.mbridge.msdk.out): plain, holds what it is given.
package com.mbridge.msdk.out;

public class RewardInfo {
    boolean completeView;

    public void setCompleteView(boolean completeView) { this.completeView = completeView; }
    public boolean isCompleteView() { return completeView; }
}
