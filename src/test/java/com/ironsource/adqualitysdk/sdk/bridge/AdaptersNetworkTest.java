/*
 * Checks the SDK's list of known ad networks and how the verifier loads their adapters. The test
 * loads the ad controller, builds a verifier that reports to an ErrorListener and checks that
 * every listed network has a key and a handler. It then adds one network whose SDK class is absent
 * and one whose class is present, and waits for loading to finish and for the event bus to drain
 * before it reads the statuses.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdaptersNetworkTest {

    // A network whose SDK class is given (null: not in the app); counts the handlers made for it.
    static final class TestNetwork extends NetworkAdapter {
        final String name;
        final Class sdkClass;
        /**
         * Counts the calls to createTask: loading must make exactly one for a present network and
         * none for an absent one.
         */
        int handlers;

        TestNetwork(String name, Class sdkClass) {
            this.name = name;
            this.sdkClass = sdkClass;
        }

        @Override
        public String getPackageName() {
            return name;
        }

        @Override
        public Class getTargetClass() {
            return sdkClass;
        }

        @Override
        public JsBridgeHandler createTask() {
            handlers++;
            return new AdQualityTaskOne(name);
        }
    }

    @Test
    public void networksAreNamedAndTakenUpWhenTheirSdkIsPresent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AdControllerImpl) AdController.getInstance()).load(app, new AdRequest(app), new AdConfig(), new AdCallback(), false);
        ErrorListener loads = new ErrorListener();
        AdQualityVerifier verifier = new AdQualityVerifier(new AdUrlResolver(app, new AdRequest(app), "key"), null, "key", loads, null);

        LinkedHashMap networks = NetworkAdapterUtils.networks();
        // The number of networks the SDK knows about; adding or removing one changes this.
        assertEquals(16, networks.size());
        for (Object adapters : networks.values()) {
            // Only the first adapter listed for each network is checked.
            NetworkAdapter adapter = (NetworkAdapter) ((List) adapters).get(0);
            assertNotNull(adapter.getClass().getSimpleName(), adapter.getNetworkKey());
            assertNotNull(adapter.getClass().getSimpleName(), adapter.getHandler());
        }

        TestNetwork absent = new TestNetwork("absent", null);
        TestNetwork present = new TestNetwork("present", Object.class);
        // The test networks go into the same map that is then passed to loadAdapters, next to the
        // real networks.
        networks.put("absent", new ArrayList(Collections.singletonList(absent)));
        networks.put("present", new ArrayList(Collections.singletonList(present)));
        CountDownLatch done = new CountDownLatch(1);
        verifier.loadAdapters(app, networks, done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // After the done callback, a latch posted to the event bus waits for the work queued there
        // to run before the statuses are read.
        CountDownLatch idle = new CountDownLatch(1);
        EventBus.post(idle::countDown);
        assertTrue(idle.await(10, TimeUnit.SECONDS));

        assertTrue(loads.statuses.containsKey("present"));
        // An adapter whose target class is null is skipped entirely: no status is recorded and no
        // handler is made.
        assertFalse(loads.statuses.containsKey("absent"));
        assertEquals(1, present.handlers);
        assertEquals(0, absent.handlers);
    }
}
