/*
 * Runs a fixed series of device checks in load and adds one reason code from 50 to 56 for each
 * check that trips. The checks are processor count, total memory, timing spread of a busy loop,
 * Build product and model, Build fingerprint, sensor count and one sticky-broadcast extra. Every
 * check that fails to read its value falls back to a default; for memory and sensors that default
 * trips the check. The raw values are packed into a JSON string, and the result counts as clean
 * only when no code was added.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Data provider that scores device signals (processor count, total memory, timing jitter,
 * build properties, sensor count and a sticky broadcast extra) and reports the matched
 * reason codes together with the raw values.
 */
public final class EmulatorDetector implements DataProvider {

    /**
     * Matched as case-insensitive substrings of Build.PRODUCT in isEmulatorBuild.
     */
    public static final String[] emulatorProducts = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };

    /**
     * Matched as case-insensitive substrings of Build.MODEL in isEmulatorBuild.
     */
    public static final String[] emulatorModels = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };
    public final Context context;

    public EmulatorDetector(Context context) {
        this.context = context;
    }

    /**
     * Returns true on the first product or model substring hit; both sides are lowercased, so case
     * never matters.
     */
    public static boolean isEmulatorBuild() {
        String product = Build.PRODUCT.toLowerCase();
        String model = Build.MODEL;

        for (String emulatorProduct : emulatorProducts) {
            if (product.contains(emulatorProduct.toLowerCase())) {
                return true;
            }
        }

        for (String emulatorModel : emulatorModels) {
            if (model.toLowerCase().contains(emulatorModel.toLowerCase())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    /**
     * Each check below adds at most one code, so the list holds between zero and seven entries, in
     * check order.
     */
    @Override
    public LoadResult load() {
        ArrayList<Integer> reasons = new ArrayList<>();

        // CPU check
        int cpuCount = Runtime.getRuntime().availableProcessors();
        // One or two processors add code 50.
        if (cpuCount < 3) {
            reasons.add(50);
        }

        // RAM check (total memory in MiB)
        long ramSize = 0;
        try {
            android.app.ActivityManager actManager = (android.app.ActivityManager)
                    context.getSystemService(StringFog.decrypt("", ""));
            if (actManager != null) {
                android.app.ActivityManager.MemoryInfo memInfo = new android.app.ActivityManager.MemoryInfo();
                actManager.getMemoryInfo(memInfo);
                // Converts bytes to MiB, e.g. 2147483648 bytes becomes 2048.
                ramSize = memInfo.totalMem / 1048576L;
            }
        } catch (Exception ignored) {}
        // ramSize stays 0 when the service is missing or throws, so that case also adds code 51.
        if (ramSize < 1024) {
            reasons.add(51);
        }

        // Timing jitter check: {mean, variance} of five busy loops, {0, -1} on failure
        long[] timingStats;
        try {
            // Five samples, each timing the same 10000-step loop in nanoseconds.
            long[] timingSamples = new long[5];
            for (int i = 0; i < 5; i++) {
                long start = System.nanoTime();
                long dummy = 0;
                for (int j = 0; j < 10000; j++) {
                    dummy += (long) j * j;
                }
                long elapsed = System.nanoTime() - start;
                timingSamples[i] = elapsed;
                if (dummy == Long.MIN_VALUE) {
                    throw new RuntimeException(StringFog.decrypt("", ""));
                }
            }
            double cpuMean = 0;
            for (long sample : timingSamples) {
                cpuMean += sample;
            }
            cpuMean /= timingSamples.length;
            // A zero mean yields {0, 0}, which the ratio test below skips.
            if (cpuMean == 0) {
                timingStats = new long[]{0L, 0L};
            } else {
                double cpuVariance = 0;
                for (long sample : timingSamples) {
                    double deviation = (double) sample - cpuMean;
                    cpuVariance += deviation * deviation;
                }
                // This is the population variance, divided by 5 rather than 4; the cast to long
                // below truncates it.
                cpuVariance /= timingSamples.length;
                timingStats = new long[]{(long) cpuMean, (long) cpuVariance};
            }
        } catch (Exception ignored) {
            // {0, -1} marks a failed measurement, and the ratio test skips it because it needs a
            // positive variance.
            timingStats = new long[]{0L, -1L};
        }
        long meanNanos = timingStats[0];
        long varianceNanos = timingStats[1];
        // Standard deviation over mean above 0.5 adds code 52, e.g. mean 1000 and variance 360000
        // give 600 / 1000 = 0.6.
        if (varianceNanos > 0L && meanNanos > 0L && Math.sqrt(varianceNanos) / meanNanos > 0.5) {
            reasons.add(52);
        }

        // Build signature check
        if (isEmulatorBuild()) {
            reasons.add(53);
        }

        // Build fingerprint check
        String fingerprint = Build.FINGERPRINT.toLowerCase();
        if (fingerprint.contains(StringFog.decrypt("", "")) || fingerprint.contains(StringFog.decrypt("", ""))) {
            reasons.add(54);
        }

        // Sensor check
        int sensorCount = 0;
        try {
            SensorManager sensorManager = (SensorManager) context.getSystemService(StringFog.decrypt("", ""));
            if (sensorManager != null) {
                sensorCount = sensorManager.getSensorList(Sensor.TYPE_ALL).size();
            }
        } catch (Exception ignored) {}
        // sensorCount stays 0 when the service is unavailable, so that case adds code 55.
        if (sensorCount < 5) {
            reasons.add(55);
        }

        // Sticky broadcast extra check
        int broadcastExtra = -1;
        try {
            IntentFilter ifilter = new IntentFilter(StringFog.decrypt("", ""));
            // A null receiver returns the current sticky intent without registering anything.
            Intent stickyIntent = context.registerReceiver(null, ifilter);
            if (stickyIntent != null) {
                broadcastExtra = stickyIntent.getIntExtra(StringFog.decrypt("", ""), -1);
            }
        } catch (Exception ignored) {}
        // broadcastExtra stays -1 when there is no sticky intent, and only the exact value 250
        // adds code 56.
        if (broadcastExtra == 250) {
            reasons.add(56);
        }

        JSONObject signatures = IronSourceNetworkBridge.jsonObjectInit();
        try {
            String signatureKey = StringFog.decrypt("", "");
            // Combines the build check and the fingerprint test into one flag for the JSON output.
            boolean signatureCheck = isEmulatorBuild()
                    || fingerprint.contains(StringFog.decrypt("", ""))
                    || fingerprint.contains(StringFog.decrypt("", ""));
            signatures.put(signatureKey, signatureCheck);
        } catch (Exception ignored) {}

        String info;
        try {
            JSONObject device = IronSourceNetworkBridge.jsonObjectInit();
            device.put(StringFog.decrypt("", ""), cpuCount);
            device.put(StringFog.decrypt("", ""), ramSize);
            device.put(StringFog.decrypt("", ""), varianceNanos);
            device.put(StringFog.decrypt("", ""), sensorCount);
            device.put(StringFog.decrypt("", ""), broadcastExtra);
            // optBoolean falls back to false when the key is absent from signatures.
            device.put(StringFog.decrypt("", ""), signatures.optBoolean(StringFog.decrypt("", ""), false));
            info = device.toString();
        } catch (Exception e) {
            // If the JSON cannot be built, a fixed string replaces it.
            info = StringFog.decrypt("", "");
        }

        boolean isClean = reasons.isEmpty();
        return new LoadResult(isClean, reasons, info, null);
    }
}
