/*
 * Checks, under Robolectric, what the SDK's device probes report when the test device lacks what
 * they ask for: the collector cannot even load, while the emulator and sensor checks each return a
 * LoadResult.
 */
package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.*;

import android.app.Application;

import com.ironsource.adqualitysdk.sdk.bridge.AdQualityCollector;
import com.ironsource.adqualitysdk.sdk.bridge.EmulatorDetector;
import com.ironsource.adqualitysdk.sdk.bridge.LoadResult;
import com.ironsource.adqualitysdk.sdk.bridge.NamePair;
import com.ironsource.adqualitysdk.sdk.bridge.SensorCollector;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        // containsAll rather than equals, so further flags may appear as well; the name only has
        // to be set.
        assertTrue(result.items.containsAll(Arrays.asList(51, 53, 54, 55)));
        assertNotNull(result.name);
    }

    @Test
    public void sensorCheckWithoutTheServiceFlagsNoData() {
        LoadResult result = new SensorCollector(app).load();
        // Compared whole through equals: the single flag 60 and every other field must match
        // exactly.
        assertEquals(new LoadResult(false, Collections.singletonList(60), null, ""), result);
    }
}
