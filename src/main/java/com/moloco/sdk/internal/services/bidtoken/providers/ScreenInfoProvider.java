/*
 * Copies width, height and density dpi from the DisplayMetrics the service returns.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import android.util.DisplayMetrics;

import com.moloco.sdk.internal.services.ScreenInfoService;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScreenInfoProvider implements ComponentProvider<Map<String, Object>> {

    private final ScreenInfoService service;

    public ScreenInfoProvider(ScreenInfoService service) {
        this.service = service;
    }

    @Override
    public final Map<String, Object> provide() {
        DisplayMetrics metrics = this.service.getDisplayMetrics();
        Map<String, Object> part = new LinkedHashMap<>();
        // Values are in pixels, as DisplayMetrics stores them; the service must not return null
        // metrics.
        part.put("screenWidth", metrics.widthPixels);
        part.put("screenHeight", metrics.heightPixels);
        part.put("screenDpi", metrics.densityDpi);
        return part;
    }
}
