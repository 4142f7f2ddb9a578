// Stand-in for the ad network SDK's R (com.fyber.inneractive.sdk): the resource id the bridge reads.
package com.fyber.inneractive.sdk;

public class R {
    public static final class id {
        public static final int inneractive_webview_mraid = 0x7f0a0101;
    }
}
