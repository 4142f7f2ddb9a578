/*
 * Holds the shared pieces of one service instance: the app context, a read-only snapshot of
 * pending entries, a new DataStore, a new DeviceIntegrityChecker and a single-thread executor. It
 * also builds a static read-only map from codes to integer values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdServiceManager {
    public final Context appContext;
    public final List<?> items;
    public final DataStore store;
    public final DeviceIntegrityChecker repository;
    public final ExecutorService executor;

    public static final Map<String, Integer> codeMap;

    static {
        Map<String, Integer> tempMap = new HashMap<>();

        tempMap.put(StringFog.decrypt("", ""), 1);
        tempMap.put(StringFog.decrypt("", ""), 2);
        tempMap.put(StringFog.decrypt("", ""), 1);
        tempMap.put(StringFog.decrypt("", ""), 2);

        // Wrapping makes codeMap read-only, so any later put throws UnsupportedOperationException.
        codeMap = Collections.unmodifiableMap(tempMap);
    }

    public AdServiceManager(Context context, List<?> pendingEntries) {
        this.store = new DataStore();
        this.repository = new DeviceIntegrityChecker();

        this.appContext = context;

        // The list is copied before it is wrapped, so later changes to the caller's list do not
        // show up in items. A null list throws NullPointerException.
        this.items = Collections.unmodifiableList(new ArrayList<>(pendingEntries));

        // The single-thread executor runs the tasks submitted to it one at a time, in submission
        // order.
        this.executor = Executors.newSingleThreadExecutor();
    }
}
