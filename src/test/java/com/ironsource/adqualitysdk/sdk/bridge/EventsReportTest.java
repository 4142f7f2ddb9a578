package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventsReportTest extends EventsTestBase {

    @Test
    public void reportedErrorIsStoredOncePerTypeAndAction() throws Exception {
        controller.testMode = true; // the SDK's test mode reports every event (no sampling)
        int before = stored();
        LogUtils.logError("tag", "action", null, false);
        LogUtils.logError("tag", "action", null, false);
        LogUtils.logError("tag", "other action", null, false);
        drain();
        assertEquals(before + 2, stored());
    }

    @Test
    public void forcedAndOtherTypeReportsPassTheDeduplication() throws Exception {
        controller.testMode = true;
        EventDispatcher dispatcher = GlobalState.getInstance().sessionController.eventDispatcher;
        int before = stored();
        dispatcher.report("name", "action", "type", null, null, false);
        dispatcher.report("name", "action", "type", "detail", null, false);
        dispatcher.report("name", "action", "type", null, null, true);
        dispatcher.report("name", "action", "type2", null, null, false);
        drain();
        assertEquals(before + 3, stored());
    }

    @Test
    public void reportsOutsideTestModeAreSampled() throws Exception {
        EventDispatcher dispatcher = GlobalState.getInstance().sessionController.eventDispatcher;
        int before = stored();
        for (int i = 0; i < 100; i++) {
            dispatcher.report("name", "action" + i, "type", null, null, false);
        }
        drain();
        // the default share is 5 in 100: far fewer than all of them are kept
        assertTrue(stored() - before < 50);
    }

    @Test
    public void nextStartFailsOnTheUserIdStoredUnderTheHiddenKeys() throws Exception {
        // hidden names: one store, one key; the user id saved at this start is what the next one reads as its session counter
        String key = StringFog.decrypt("", "");
        KeyValueStore preferences = GlobalState.getInstance().preferences;
        assertEquals("user1", preferences.get(key));
        // a start's stored-data step: the upload fails (hidden address, empty key) and the hidden delete clause removes nothing
        GlobalState.sendStoredData(GlobalState.getInstance(), app);
        assertEquals("user1", preferences.get(key));
        start();
        assertEquals(ISAdQualityInitError.EXCEPTION_ON_INIT, initError);
    }
}
