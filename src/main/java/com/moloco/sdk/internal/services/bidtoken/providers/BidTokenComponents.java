/*
 * Wraps a name-to-value map as a read-only snapshot; get and toString only read it.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values of the bid token by name, in the order their providers were listed.
 */
public final class BidTokenComponents {

    public final Map<String, Object> values;

    public BidTokenComponents(Map<String, Object> values) {
        // Copying into a new LinkedHashMap keeps the given order and shields this map from later
        // changes to the caller's map; the wrapper refuses writes.
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public final Object get(String name) {
        return this.values.get(name);
    }

    @Override
    public final String toString() {
        return "BidTokenComponents(" + this.values + ")";
    }
}
