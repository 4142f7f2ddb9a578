/*
 * begin returns true only on a key's first call. It is synchronized, so two threads racing on one
 * key cannot both get true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;

// Remembers which networks' scripts were started, so each is started once.
public final class CommandDispatcher {
    private final HashSet<String> started = new HashSet<>();

    public final synchronized boolean begin(String networkKey) {
        return started.add(networkKey);
    }
}
