// Stand-in for the ad SDK instrumentation's click detection: it only logs the click it is shown.
package com.safedk.android.analytics.brandsafety;

import android.util.Log;

public class BrandSafetyUtils {

    public static void detectAdClick(Object target, String sdkPackage) {
        Log.d("SafeDK", "detectAdClick " + sdkPackage + ": " + target);
    }
}
