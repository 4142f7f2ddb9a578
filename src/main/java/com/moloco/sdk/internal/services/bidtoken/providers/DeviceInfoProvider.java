/*
 * Reads the manufacturer and model from DeviceInfoService into the make and model entries, in that
 * order, on each call; neither value is checked or changed.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.DeviceInfoService;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeviceInfoProvider implements ComponentProvider<Map<String, Object>> {

    private final DeviceInfoService service;

    public DeviceInfoProvider(DeviceInfoService service) {
        this.service = service;
    }

    @Override
    public final Map<String, Object> provide() {
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("make", this.service.getManufacturer());
        part.put("model", this.service.getModel());
        return part;
    }
}
