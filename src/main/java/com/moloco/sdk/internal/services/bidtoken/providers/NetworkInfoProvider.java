/*
 * Puts the carrier name and the operator code from NetworkInfoService into a two-entry ordered
 * map, read fresh on each call without checks.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.NetworkInfoService;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkInfoProvider implements ComponentProvider<Map<String, Object>> {

    private final NetworkInfoService service;

    public NetworkInfoProvider(NetworkInfoService service) {
        this.service = service;
    }

    @Override
    public final Map<String, Object> provide() {
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("carrier", this.service.getCarrierName());
        part.put("mccMnc", this.service.getOperator());
        return part;
    }
}
