package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NetworkAdapterUtils {

    private NetworkAdapterUtils() {
    }

    /** True when the adapter's SDK class is not in the app (or cannot be loaded). */
    public static boolean isUnavailable(NetworkAdapter adapter) {
        try {
            return adapter.getSdkClass() == null;
        } catch (Throwable e) {
            return true;
        }
    }

    /** The SDK's version: its static version field, else a string field that looks like a version. */
    public static String readVersion(Class sdkClass) {
        try {
            return (String) sdkClass.getDeclaredField(StringFog.decrypt("", "")).get(null);
        } catch (Throwable ignored) {
        }
        try {
            return SessionStore.findStringField(null, sdkClass, StringFog.decrypt("", ""));
        } catch (Throwable ignored) {
        }
        return null;
    }
}
