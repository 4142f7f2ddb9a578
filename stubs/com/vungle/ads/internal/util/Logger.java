// Stand-in for the ad SDK's own log: writes to android.util.Log.
package com.vungle.ads.internal.util;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
