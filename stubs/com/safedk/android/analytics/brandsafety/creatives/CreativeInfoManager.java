// Stand-in for the ad SDK instrumentation's creative tracking: it only logs the completed video.
package com.safedk.android.analytics.brandsafety.creatives;

import android.util.Log;

public class CreativeInfoManager {

    public static void onVideoCompleted(String sdkPackage, Object player, String source) {
        Log.d("SafeDK", "onVideoCompleted " + sdkPackage + " " + source + ": " + player);
    }
}
