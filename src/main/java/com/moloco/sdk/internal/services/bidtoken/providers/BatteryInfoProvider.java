/*
 * Copies three readings from BatteryService into one ordered map each time provide runs: level,
 * charging state and power-save mode. The values pass through unchanged.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.BatteryService;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BatteryInfoProvider implements ComponentProvider<Map<String, Object>> {

    private final BatteryService service;

    public BatteryInfoProvider(BatteryService service) {
        this.service = service;
    }

    @Override
    public final Map<String, Object> provide() {
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("batteryLevel", this.service.getLevelPercent());
        part.put("charging", this.service.isCharging());
        part.put("powerSave", this.service.isPowerSaveMode());
        return part;
    }
}
