/*
 * Tests the paths stored events take to the server and back: batch processing, the flush of stored
 * records, response handling, the plain post helpers, and the retry task that waits for the
 * network. Each test starts from the running SDK set up by the base class and calls drain so the
 * SDK's threads finish before it asserts. The common rule is that the event manager's paused flag,
 * set while a batch is in flight, is cleared whichever way the upload ends, and that a 403 answer
 * is handled apart from other failures.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventsUploadTest extends EventsTestBase {

    @Test
    public void failedBatchUploadFreesTheQueue() throws Exception {
        // Forces the receiver online so the batch is actually posted instead of waiting for a
        // connection.
        NetworkReceiver.setConnected(events.network.receiver, true);
        EventData first = new EventData("k1", new JSONObject().put(JsonKeys.TIMESTAMP, 2L));
        EventData second = new EventData("k2", new JSONObject().put(JsonKeys.TIMESTAMP, 1L));
        events.markPaused(); // as flushStored does before reading a batch
        new PendingRequestProcessor(events).processBatch(new ArrayList<>(Arrays.asList(first, second)));
        drain();
        // the post to the hidden address fails, and its answer frees the queue for the next try
        assertFalse(events.isPaused());
    }

    @Test
    public void batchReadReachesTheStoredRecords() throws Exception {
        controller.testMode = true;
        LogUtils.logError("tag", "action", null, false); // stored by the SDK as an event record
        drain();
        GlobalState.getInstance().paused = true; // paused, the SDK logs every error
        // Cleared so that only the logs written by the flush below are counted.
        ShadowLog.clear();
        EventManager.flushStored(events);
        drain();
        // Its query reads the rows under the hidden prefix. The store's session counter is one of them
        // and is no record; each record holds only the event's key, stored under the event's hidden name.
        List<Throwable> errors = new ArrayList<>();
        // Keeps only entries that carry an exception; plain log messages from the flush are
        // ignored.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.throwable != null) {
                errors.add(item.throwable);
            }
        }
        // A single JSONException shows the flush got as far as a stored row and failed only while
        // reading it as an event.
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).toString(), errors.get(0) instanceof JSONException);
        assertFalse(events.isPaused()); // the processor freed the queue
    }

    @Test
    public void refusedUploadTellsTheManagersCallbacks() throws Exception {
        // A one-element array lets the lambda count into it.
        int[] rejected = new int[1];
        events.addCallback(() -> rejected[0]++);
        EventUploader uploader = new EventUploader(events, new JSONArray(), new ArrayList(), null);
        // A 500 is an ordinary failure and must not reach the callbacks; only the 403 below does.
        new HttpResponseHandler(uploader).onResponse(new HttpResponse("", 500, "error", 1L));
        assertEquals(0, rejected[0]);
        new HttpResponseHandler(uploader).onResponse(new HttpResponse("", 403, "refused", 1L));
        assertEquals(1, rejected[0]);
    }

    @Test
    public void postStopsAtTheHiddenMethodAndCharsetNames() throws Exception {
        JSONObject body = new JSONObject().put("events", new JSONArray());
        // Port 0 asks the system for a free port. Nothing accepts on the socket until the check
        // below, so any connection attempt would make that accept succeed.
        try (ServerSocket server = new ServerSocket(0)) {
            // A short accept timeout makes the check below fail fast instead of blocking.
            server.setSoTimeout(300);
            String url = "http://127.0.0.1:" + server.getLocalPort() + "/events";
            assertNull(HttpRequestHelper.sendPost(body, url, new AdQualityState("unit"), app, true));
            assertThrows(SocketTimeoutException.class, server::accept); // nothing was sent
            // openConnection does not connect yet; it only builds the connection object the
            // helpers take.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            assertThrows(UnsupportedEncodingException.class, () -> HttpRequestHelper.gzipIfLarge(connection, body));
            // no collector: no encrypted request, the plain body is used
            assertNull(HttpRequestHelper.prepareSecureRequest(connection, body, url, new AdQualityState("unit"), app));
        }
    }

    @Test
    public void retryWaitsForTheNetworkAndCountsFailuresExcept403() throws Exception {
        ReceiverHolder network = new ReceiverHolder(app);
        ResponseCallback callback = new ResponseCallback(controller, app, GlobalState.getInstance().getState());
        // Compared against a baseline rather than zero, because the controller may already have
        // counted failures.
        int failures = controller.lastRetryCount;
        // Once the request is actually sent it fails, and the loop below waits until that failure
        // is counted.
        new RetryTask(network, callback, new RequestData(new JSONObject(), "", new AdQualityState("unit"), app, false)).run();
        assertEquals(1, network.receiver.listeners.size()); // offline: waits
        new ListenerFlushTask(new NetworkHolder(network.receiver)).run(); // the network is back
        assertTrue(network.receiver.listeners.isEmpty());
        // Polls up to 100 times, with drains and 20 ms sleeps, because the failed send is reported
        // from another thread.
        for (int i = 0; i < 100 && controller.lastRetryCount == failures; i++) {
            drain();
            Thread.sleep(20);
        }
        assertEquals(failures + 1, controller.lastRetryCount);
        // A 403 arrives through the same failure callback but is not counted as a retry failure.
        callback.onFailure(new HttpResponse("", 403, "refused", 1L), "refused");
        assertEquals(failures + 1, controller.lastRetryCount);
    }
}
