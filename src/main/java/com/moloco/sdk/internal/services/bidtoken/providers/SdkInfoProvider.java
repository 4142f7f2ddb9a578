/*
 * Builds a fixed os name plus the release string and API level from Build.VERSION; it needs no
 * constructor arguments or services.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SdkInfoProvider implements ComponentProvider<Map<String, Object>> {

    /**
     * The Android platform the SDK runs on.
     */
    @Override
    public final Map<String, Object> provide() {
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("os", "android");
        part.put("osVersion", Build.VERSION.RELEASE);
        part.put("apiLevel", Build.VERSION.SDK_INT);
        return part;
    }
}
