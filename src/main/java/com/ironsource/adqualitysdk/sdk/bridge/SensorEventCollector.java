/*
 * Receives sensor events and routes each one by sensor type into containers shared with the
 * creator. Accelerometer and gyroscope readings are appended as copies to growing lists. Pressure
 * and magnetic-field readings keep only the latest value, each in a one-element array. The creator
 * reads these same objects once collection stops, so this class has no return path of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards sensor events to the relevant accumulators based on type.
 */
public final class SensorEventCollector implements SensorEventListener {

    /**
     * These are the caller's own list and array objects, not copies. Writes here are exactly what
     * the caller later reads.
     */
    public final CopyOnWriteArrayList<float[]> accelSamples;
    public final CopyOnWriteArrayList<float[]> gyroSamples;
    public final float[] pressure;
    public final float[] magneticField;

    public SensorEventCollector(final CopyOnWriteArrayList<float[]> accel,
                          final CopyOnWriteArrayList<float[]> gyro,
                          final float[] baro, final float[] mag) {
        this.accelSamples = accel;
        this.gyroSamples = gyro;
        this.pressure = baro;
        this.magneticField = mag;
    }

    @Override
    public final void onSensorChanged(final SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The values array is cloned because the platform may reuse one array across
                // events. Storing it directly could let later events overwrite earlier samples.
                accelSamples.add(event.values.clone());
                break;
            case Sensor.TYPE_GYROSCOPE:
                gyroSamples.add(event.values.clone());
                break;
            case Sensor.TYPE_PRESSURE:
                // Each pressure event overwrites the previous one, so only the last reading in the
                // window survives.
                pressure[0] = event.values[0];
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                // Keep only the magnitude of the field vector.
                final float mx = event.values[0];
                final float my = event.values[1];
                final float mz = event.values[2];
                // Only the field's magnitude is stored, and it is overwritten per event. For
                // example, components (3, 4, 0) give 5.
                magneticField[0] =
                        (float) Math.sqrt(mx * mx + my * my + mz * mz);
                break;
            // Events from any other sensor type are ignored.
            default:
                break;
        }
    }

    /**
     * Accuracy changes do not affect collection, so this callback does nothing.
     */
    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }
}
