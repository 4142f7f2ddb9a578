/*
 * Checks how the SDK's error reports are deduplicated, sampled and stored, and that a later start
 * reads the stored user id back. It builds on EventsTestBase, which supplies controller, app,
 * drain() and stored(). Each test compares the stored count before its reports with the count
 * after drain().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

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
        // Same tag and action again: only the first of the two is stored.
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
        // A different detail alone does not make a report new, so this one is dropped as a
        // duplicate. The forced one and the one with type2 are both kept.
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
    public void nextStartReadsTheStoredUserIdBack() throws Exception {
        // Clearing the state makes initialize start over, so the user id can only come from what
        // earlier starts stored.
        GlobalState.instance = null;
        IronSourceAdQuality.getInstance().initialize(app, "appKey"); // this start sets no user id
        drain();
        assertEquals("user1", GlobalState.getInstance().getState().getUserId());
    }
}
