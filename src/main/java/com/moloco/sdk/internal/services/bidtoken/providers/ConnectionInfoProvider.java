package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.internal.services.ConnectionStatusService;
import com.moloco.sdk.internal.services.ServiceDependencies;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConnectionInfoProvider implements ComponentProvider<Map<String, Object>> {

    private final ConnectionStatusService status;
    private final ServiceDependencies dependencies;

    public ConnectionInfoProvider(ConnectionStatusService status, ServiceDependencies dependencies) {
        this.status = status;
        this.dependencies = dependencies;
    }

    /**
     * connectionType is null while offline.
     */
    @Override
    public final Map<String, Object> provide() {
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("connectionType", this.status.getConnectionType());
        part.put("metered", this.dependencies.getConnectivityManager().isActiveNetworkMetered());
        return part;
    }
}
