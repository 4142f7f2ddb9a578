/*
 * Collects device statistics into JSON objects: the rate and total of received traffic, memory
 * figures in megabytes, and the screen size. The screen size is cached in a lazily created
 * class-wide object that starts with -1 for width and height, and only positive values overwrite
 * it. putScreenSize and putActivityScreenSize fill that cache from window metrics or, failing
 * that, from display metrics. The class lock guards the cache and the shared-info reference read
 * by putSharedInfo. The network, screen and memory methods catch and log any throwable instead of
 * passing it on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.TrafficStats;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceStats {

    /**
     * Each key and tag is resolved once through StringFog.decrypt at class initialization and then
     * reused as JSON keys and log tags.
     */
    public static final String TAG = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_SPEED = StringFog.decrypt("", "");
    public static final String KEY_TOTAL_RX_BYTES = StringFog.decrypt("", "");
    public static final String KEY_AVAILABLE_MEMORY = StringFog.decrypt("", "");
    public static final String KEY_MEMORY_THRESHOLD = StringFog.decrypt("", "");
    public static final String KEY_LOW_MEMORY = StringFog.decrypt("", "");
    public static final String KEY_TOTAL_MEMORY = StringFog.decrypt("", "");
    public static final String KEY_SCREEN_WIDTH = StringFog.decrypt("", "");
    public static final String KEY_SCREEN_HEIGHT = StringFog.decrypt("", "");
    public static final String CONST_1 = StringFog.decrypt("", "");
    public static final String CONST_2 = StringFog.decrypt("", "");
    public static final String CONST_3 = StringFog.decrypt("", "");
    public static final String CONST_4 = StringFog.decrypt("", "");
    public static final String CONST_5 = StringFog.decrypt("", "");
    public static final String CONST_6 = StringFog.decrypt("", "");
    public static final String CONST_7 = StringFog.decrypt("", "");
    public static final String CONST_8 = StringFog.decrypt("", "");
    public static final String CONST_9 = StringFog.decrypt("", "");
    public static final String CONST_10 = StringFog.decrypt("", "");
    public static final String CONST_11 = StringFog.decrypt("", "");
    public static final String CONST_12 = StringFog.decrypt("", "");
    public static final String CONST_13 = StringFog.decrypt("", "");
    public static final String CONST_14 = StringFog.decrypt("", "");
    public static final String CONST_15 = StringFog.decrypt("", "");
    public static final String CONST_16 = StringFog.decrypt("", "");

    /**
     * putSharedInfo reads this under the class lock and merges it into callers' objects.
     */
    public static JSONObject sharedInfo;
    /**
     * Created on the first getDefaultInfo call and then reused; it holds the latest positive
     * screen size.
     */
    public static JSONObject defaultInfo = null;

    public static void putNetworkSpeed(JSONObject info) {
        try {
            long rxBytesStart = TrafficStats.getTotalRxBytes();
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            // When TrafficStats reports UNSUPPORTED, nothing is written.
            if (rxBytesStart != TrafficStats.UNSUPPORTED) {
                long rxBytesEnd = TrafficStats.getTotalRxBytes();
                long diff = endTime - startTime;
                // Scales the bytes received between the two samples by 1000 over the elapsed
                // milliseconds to get bytes per second; 500 bytes over 250 ms gives 1000f/250*500
                // = 2000.
                int speed = Math.round(1000f / diff * (rxBytesEnd - rxBytesStart));
                info.put(KEY_NETWORK_SPEED, speed);
                info.put(KEY_TOTAL_RX_BYTES, rxBytesEnd);
            }
        } catch (Throwable e) {
            AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
    }

    public static JSONObject getDefaultInfo() {
        synchronized (DeviceStats.class) {
            // Creating the object under the class lock makes all callers share one instance.
            if (defaultInfo == null) {
                defaultInfo = IronSourceNetworkBridge.jsonObjectInit();
                try {
                    // -1 marks width and height as not yet known.
                    defaultInfo.put(KEY_SCREEN_WIDTH, -1);
                    defaultInfo.put(KEY_SCREEN_HEIGHT, -1);
                } catch (JSONException ignored) {
                }
            }
            return defaultInfo;
        }
    }

    public static void putScreenDimensions(int height, int width) {
        // Non-positive sizes are ignored, so the -1 defaults or earlier good values stay in place.
        if (height > 0 && width > 0) {
            try {
                JSONObject info = getDefaultInfo();
                info.put(KEY_SCREEN_WIDTH, width);
                info.put(KEY_SCREEN_HEIGHT, height);
            } catch (Throwable e) {
                AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
            }
        }
    }

    public static void putActivityScreenSize(Activity activity) {
        synchronized (DeviceStats.class) {
            if (activity != null) {
                // The metrics lookup uses the application context, not the activity itself.
                Context context = activity.getApplicationContext();
                putScreenSize(context);
            }
        }
    }

    public static void putScreenSize(Context context) {
        synchronized (DeviceStats.class) {
            try {
                if (context != null) {
                    WindowManager windowManager = (WindowManager) context.getSystemService(StringFog.decrypt("", ""));
                    // Window metrics are used only on API level R and newer. Older devices, a null
                    // window manager, or a throw in this block fall through to display metrics.
                    if (windowManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        try {
                            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
                            if (bounds != null) {
                                putScreenDimensions(bounds.height(), bounds.width());
                                // Once bounds are obtained, the display-metrics fallback is
                                // skipped, even if the bounds were non-positive and so ignored.
                                return;
                            }
                        } catch (Throwable e) {
                            AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
                        }
                    }

                    Resources resources = context.getResources();
                    // A null Resources or DisplayMetrics leaves the cached size as it was.
                    if (resources == null) return;
                    DisplayMetrics metrics = resources.getDisplayMetrics();
                    if (metrics == null) return;
                    putScreenDimensions(metrics.heightPixels, metrics.widthPixels);
                }
            } catch (Throwable e) {
                AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
            }
        }
    }

    public static void putMemoryInfo(Context context, JSONObject target) {
        try {
            // A null context or manager throws here and lands in the catch, which logs quietly and
            // leaves target as far as it was filled.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringFog.decrypt("", ""));
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(info);
            // Integer division by 1024*1024 drops fractions, so 3,221,225,472 bytes becomes 3072.
            target.put(KEY_AVAILABLE_MEMORY, info.availMem / (1024 * 1024));
            target.put(KEY_MEMORY_THRESHOLD, info.threshold / (1024 * 1024));
            // The low-memory key is written only when true; when it is absent, memory is not low.
            if (info.lowMemory) {
                target.put(KEY_LOW_MEMORY, true);
            }
            target.put(KEY_TOTAL_MEMORY, info.totalMem / (1024 * 1024));
        } catch (Throwable e) {
            String message = StringFog.decrypt("", "") + e.getLocalizedMessage();
            AdQualityLog.errorQuiet(TAG, message);
        }
    }

    public static void putSharedInfo(JSONObject target) {
        JSONObject info;
        synchronized (DeviceStats.class) {
            // Only the read of the reference is locked; normalizing and merging run outside the
            // lock on that snapshot.
            info = sharedInfo;
        }
        JsonUtils.merge(target, JsonUtils.normalize(info, false), false);
    }
}
