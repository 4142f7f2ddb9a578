/*
 * Checks that the ORTB JSON provider hands out one serializer even when eight callers on four
 * threads ask at once. The serializer must be built over the SDK's shared Json instance and must
 * parse a JSON object with its string values intact.
 */
package com.moloco.sdk.internal.ortb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.moloco.sdk.internal.JsonSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

public class OrtbJsonProviderTest {

    @Test
    public void oneSharedSerializerOverTheSdkJson() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Callable<OrtbSerializer>> calls = new ArrayList<>();
        for (int i = 0; i < 8; i++) calls.add(OrtbJsonProvider::getInstance);
        // invokeAll blocks until every call has finished, so all the futures are already done when
        // they are read below.
        List<Future<OrtbSerializer>> got = pool.invokeAll(calls);
        pool.shutdown();
        OrtbSerializer first = got.get(0).get();
        for (Future<OrtbSerializer> f : got) assertSame(first, f.get());
        assertSame(JsonSupport.getJson(), ((JsonOrtbSerializer) first).getJson());
        // toString of a JSON string element keeps its quotes, hence the escaped quotes in the
        // expected value.
        assertEquals("\"USD\"", ((JsonObject) first.parse("{\"cur\":\"USD\"}")).get("cur").toString());
    }
}
