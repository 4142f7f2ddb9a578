// Stand-in for the ad network SDK's R (com.bytedance.sdk.openadsdk): the resource id the bridge reads.
package com.bytedance.sdk.openadsdk;

public class R {
    public static final class id {
        public static final int tt_insert_ad_img = 0x7f0a0102;
    }
}
