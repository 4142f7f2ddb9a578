package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.ironsource.adqualitysdk.sdk.bridge.AdQualityCollector;
import com.ironsource.adqualitysdk.sdk.bridge.EmulatorDetector;
import com.ironsource.adqualitysdk.sdk.bridge.LoadResult;
import com.ironsource.adqualitysdk.sdk.bridge.NamePair;
import com.ironsource.adqualitysdk.sdk.bridge.SensorCollector;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceChecksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void collectorStopsAtItsHiddenCharsetName() {
        // The collector's payload builder names its charsets by hidden strings: the class cannot load.
        assertThrows(LinkageError.class, () -> new AdQualityCollector(new NamePair("key", "value")));
    }

    @Test
    public void emulatorCheckFlagsWhatTheDeviceLacks() {
        LoadResult result = new EmulatorDetector(app).load();
        // Hidden names are "": every build string contains them (53, 54); the memory and sensor
        // services asked for by a hidden name are missing (51, 55). Any flag fails the check.
        assertFalse(result.enabled);
        assertTrue(result.items.containsAll(Arrays.asList(51, 53, 54, 55)));
        assertNotNull(result.name);
    }

    @Test
    public void sensorCheckWithoutTheServiceFlagsNoData() {
        LoadResult result = new SensorCollector(app).load();
        assertEquals(new LoadResult(false, Collections.singletonList(60), null, ""), result);
    }

    @Test
    public void sensorsSampledThenUnregistered() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadow.addSensor(accelerometer);
        // The service's name is hidden (""): this context answers it with the real sensor service.
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return name.isEmpty() ? sensors : super.getSystemService(name);
            }
        };
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<LoadResult> future = executor.submit(() -> new SensorCollector(context).load());
        long deadline = System.currentTimeMillis() + 2000;
        while (shadow.getListeners().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        assertEquals(1, shadow.getListeners().size());
        for (int i = 0; i < 10; i++) {
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {0f, 0.01f, 0f}).build());
        }
        LoadResult result = future.get(3, TimeUnit.SECONDS);
        executor.shutdown();
        // No gyroscope (61) nor barometer (62); the accelerometer's samples all lie still (63).
        assertEquals(Arrays.asList(61, 62, 63), result.items);
        assertFalse(result.enabled);
        assertTrue(shadow.getListeners().isEmpty());
    }
}
