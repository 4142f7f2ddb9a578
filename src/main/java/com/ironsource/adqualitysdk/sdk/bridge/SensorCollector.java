/*
 * Samples device sensors for a fixed window and turns the readings into a JSON summary plus a list
 * of integer flags. load registers one SensorEventCollector for the accelerometer, gyroscope,
 * pressure and magnetometer on a dedicated HandlerThread. It blocks on a latch for about half a
 * second, unregisters, and reads what the listener wrote into shared lists and one-element arrays.
 * It then derives variances, a still ratio and a normalized system setting. The result is marked
 * valid only when no flag was raised.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ContentResolver;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Opens a short window on the device's motion and environmental sensors,
 * gathers samples to derive simple motion stats, and returns a flagged
 * snapshot.
 */
public final class SensorCollector implements DataProvider {

    /**
     * How long the sensor window stays open before samples are read out.
     */
    private static final long COLLECTION_WINDOW_MS = 500L;

    /**
     * No gyroscope on this device.
     */
    private static final int SIGNAL_GYRO_MISSING = 61;
    /**
     * No pressure sensor on this device.
     */
    private static final int SIGNAL_BARO_MISSING = 62;
    /**
     * Almost all accelerometer samples show near-zero motion.
     */
    private static final int SIGNAL_STATIONARY = 63;
    /**
     * The normalized system setting reads zero.
     */
    private static final int SIGNAL_SETTING_ZERO = 64;

    /**
     * Used both to reach the sensor service and to read the system setting in
     * readNormalizedSetting.
     */
    public final Context context;

    public SensorCollector(final Context ctx) {
        this.context = ctx;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @SuppressWarnings("PMD.AvoidCatchingThrowable")
    @Override
    public final LoadResult load() {
        try {
            final ArrayList<Integer> flags = new ArrayList<>();

            final SensorManager sensorManager = (SensorManager)
                    context.getSystemService(StringFog.decrypt("", ""));
            // With no sensor service, load stops early with a null data string, and the result is
            // invalid.
            if (sensorManager == null) {
                // System service unavailable: report that no sensor data
                // could be collected.
                flags.add(60);
                return new LoadResult(false, flags, null, StringFog.decrypt("", ""));
            }

            // getDefaultSensor returns null for absent hardware. Each sensor is then checked
            // before registration.
            final Sensor accelerometer = sensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            final Sensor gyroscope = sensorManager
                    .getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            final Sensor barometer = sensorManager
                    .getDefaultSensor(Sensor.TYPE_PRESSURE);
            final Sensor magnetometer = sensorManager
                    .getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

            // Only a missing gyroscope or pressure sensor raises a flag here. A missing
            // accelerometer or magnetometer simply produces no samples.
            if (gyroscope == null) {
                flags.add(SIGNAL_GYRO_MISSING);
            }
            if (barometer == null) {
                flags.add(SIGNAL_BARO_MISSING);
            }

            // The listener appends on the sampling thread while load later reads on the calling
            // thread, so thread-safe lists are used.
            final CopyOnWriteArrayList<float[]> accelSamples =
                    new CopyOnWriteArrayList<>();
            final CopyOnWriteArrayList<float[]> gyroSamples =
                    new CopyOnWriteArrayList<>();
            // The listener overwrites these one-element arrays. NaN marks that no event arrived,
            // which later turns the magnetometer value into null.
            final float[] latestBaro = new float[]{Float.NaN};
            final float[] latestMag = new float[]{Float.NaN};

            final CountDownLatch latch = new CountDownLatch(1);
            // Events are delivered on this thread's looper, so collection does not depend on the
            // calling thread having a looper.
            final HandlerThread samplingThread =
                    new HandlerThread(StringFog.decrypt("", ""));
            samplingThread.start();
            final Handler handler = new Handler(samplingThread.getLooper());

            final SensorEventListener listener =
                    new SensorEventCollector(accelSamples, gyroSamples,
                            latestBaro, latestMag);

            try {
                if (accelerometer != null) {
                    sensorManager.registerListener(listener, accelerometer,
                            SensorManager.SENSOR_DELAY_FASTEST, handler);
                }
                if (gyroscope != null) {
                    sensorManager.registerListener(listener, gyroscope,
                            SensorManager.SENSOR_DELAY_FASTEST, handler);
                }
                if (barometer != null) {
                    sensorManager.registerListener(listener, barometer,
                            SensorManager.SENSOR_DELAY_FASTEST, handler);
                }
                if (magnetometer != null) {
                    sensorManager.registerListener(listener, magnetometer,
                            SensorManager.SENSOR_DELAY_FASTEST, handler);
                }

                // The release is posted on the same handler as the sensor events. The await
                // timeout adds a 100 ms margin, so the caller waits at most about 600 ms even if
                // the release never runs.
                handler.postDelayed(new LatchReleaser(latch),
                        COLLECTION_WINDOW_MS);
                latch.await(COLLECTION_WINDOW_MS + 100L,
                        TimeUnit.MILLISECONDS);
            } catch (final InterruptedException ex) {
                // The interrupt status is restored, and execution still falls through to cleanup.
                // Statistics are then computed from whatever was collected so far.
                Thread.currentThread().interrupt();
            } finally {
                // The listener is unregistered from every sensor at once. quitSafely then ends the
                // sampling thread after messages already due have run, whether the wait ended
                // normally, timed out or was interrupted.
                sensorManager.unregisterListener(listener);
                samplingThread.quitSafely();
            }

            // Accelerometer variance, averaged over the three axes.
            final double accelVariance = calculateVariance(accelSamples);

            // "Still ratio": fraction of accel samples with near-zero
            // motion energy. Zero when no accel data was collected.
            final float stillRatio;
            if (accelSamples.isEmpty()) {
                stillRatio = 0.0f;
            } else {
                int still = 0;
                for (final float[] s : accelSamples) {
                    // Uses the sum of absolute axis values per sample. For example, with 10
                    // samples of which 9 fall under 0.05, the ratio is 0.9. That is not above 0.9,
                    // so no flag is raised. All 10 would give 1.0 and raise SIGNAL_STATIONARY.
                    final float energy = Math.abs(s[0]) + Math.abs(s[1])
                            + Math.abs(s[2]);
                    if (energy < 0.05f) {
                        still++;
                    }
                }
                stillRatio = (float) still / accelSamples.size();
            }

            // Flag 60 is raised only when an accelerometer exists yet delivered nothing. A device
            // without one is not flagged here.
            if (accelSamples.isEmpty() && accelerometer != null) {
                // Sensor present but delivered no samples.
                flags.add(60);
            }
            if (stillRatio > 0.9f) {
                flags.add(SIGNAL_STATIONARY);
            }

            final double gyroVariance = calculateVariance(gyroSamples);

            final Float normalizedSetting = readNormalizedSetting();
            // A missing or unreadable setting yields null and never raises SIGNAL_SETTING_ZERO.
            if (normalizedSetting != null && normalizedSetting == 0.0f) {
                flags.add(SIGNAL_SETTING_ZERO);
            }

            final boolean baroPresent = barometer != null;
            final Float magFieldStrength = Float.isNaN(latestMag[0])
                    ? null : Float.valueOf(latestMag[0]);

            // Optional keys are left out when their value is null. If building the JSON fails, a
            // fixed decrypted string takes its place.
            String data;
            try {
                final JSONObject summary = IronSourceNetworkBridge.jsonObjectInit();
                summary.put(StringFog.decrypt("", ""), accelVariance);
                summary.put(StringFog.decrypt("", ""), gyroVariance);
                summary.put(StringFog.decrypt("", ""), stillRatio);
                if (normalizedSetting != null) {
                    summary.put(StringFog.decrypt("", ""), normalizedSetting.floatValue());
                }
                summary.put(StringFog.decrypt("", ""), baroPresent);
                if (magFieldStrength != null) {
                    summary.put(StringFog.decrypt("", ""),
                            magFieldStrength.floatValue());
                }
                data = summary.toString();
            } catch (final Exception ex) {
                data = StringFog.decrypt("", "");
            }

            // Data is returned even when flags are present. The flag list alone decides validity.
            final boolean isValid = flags.isEmpty();

            return new LoadResult(isValid, flags, data, null);
        } catch (final Throwable crashError) {
            throw rethrow(crashError);
        }
    }

    /**
     * Computes the variance of each axis (x, y, z) across the samples and
     * returns their mean. Returns 0 for fewer than two samples.
     */
    public static double calculateVariance(final CopyOnWriteArrayList<float[]> samples) {
        // Fewer than two samples, including an empty list, give 0 rather than dividing by zero.
        // Each sample must have at least three values.
        if (samples.size() < 2) {
            return 0.0;
        }
        double sum = 0.0;
        for (int axis = 0; axis <= 2; axis++) {
            double mean = 0.0;
            for (final float[] s : samples) {
                mean += s[axis];
            }
            mean /= samples.size();
            double accumulatedSquaredDiffs = 0.0;
            for (final float[] s : samples) {
                final double diff = s[axis] - mean;
                accumulatedSquaredDiffs += diff * diff;
            }
            // This is population variance, dividing by n. For example, x values 0 and 2 have mean
            // 1 and squared differences 1+1, giving 1. With constant y and z, the result is 1/3.
            sum += accumulatedSquaredDiffs / samples.size();
        }
        return sum / 3.0;
    }

    /**
     * Reads an integer system setting normalized to {@code value / 255},
     * or {@code null} if it is missing or unreadable.
     */
    private Float readNormalizedSetting() {
        try {
            final ContentResolver cr = context.getContentResolver();
            // The -1 default is returned for a missing setting and is mapped to null just below.
            final int value = Settings.System.getInt(cr, StringFog.decrypt("", ""), -1);
            if (value < 0) {
                return null;
            }
            // The value is scaled by 255 without clamping. For example, 128 gives about 0.502 and
            // 255 gives 1.0, while values above 255 give more than 1.
            return value / 255.0f;
        } catch (final Exception ex) {
            return null;
        }
    }

    /**
     * Rethrows the given throwable unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates as is
        // while T is inferred as unchecked. The RuntimeException return type lets callers write
        // throw rethrow(...), which tells the compiler the path ends there.
        throw (T) thrown;
    }
}
