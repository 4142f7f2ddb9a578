/*
 * One shared instance whose volatile config is null until set, so any thread can read it once it
 * is written.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The device signals collected once per run.
public final class ConfigCache {
    public static final String TAG = StringFog.decrypt("", "");
    public static final ConfigCache INSTANCE = new ConfigCache();
    public volatile ImmutableConfig config;
}
