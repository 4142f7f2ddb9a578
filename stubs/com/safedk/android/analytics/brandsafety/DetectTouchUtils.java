// Stand-in for the ad SDK instrumentation's touch detection: it only logs the touch it is shown.
package com.safedk.android.analytics.brandsafety;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class DetectTouchUtils {

    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
        Log.d("SafeDK", "viewOnTouch " + sdkPackage + ": " + view + " " + event);
    }
}
