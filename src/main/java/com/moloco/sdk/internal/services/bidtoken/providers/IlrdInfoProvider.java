/*
 * Gets the tracker through a function each time and puts its revenue under a single key.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.ilrd.IlrdTracker;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IlrdInfoProvider implements ComponentProvider<Map<String, Object>> {

    private final Function0<IlrdTracker> tracker;

    /**
     * @param tracker asked for the tracker on each provide call
     */
    public IlrdInfoProvider(Function0<IlrdTracker> tracker) {
        this.tracker = tracker;
    }

    @Override
    public final Map<String, Object> provide() {
        Map<String, Object> part = new LinkedHashMap<>();
        // Invoking here rather than in the constructor means a tracker created or replaced later
        // is still the one read.
        part.put("ilrdRevenue", this.tracker.invoke().getRevenue());
        return part;
    }
}
