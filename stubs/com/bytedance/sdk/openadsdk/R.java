// Stand-in for the ad network SDK's R (com.bytedance.sdk.openadsdk): holds what it is given.
package com.bytedance.sdk.openadsdk;

public class R {
    public static final class id {
        public static final int tt_insert_ad_img = 0x7f0a0102;
    }
}
