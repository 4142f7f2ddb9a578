/*
 * Maps the connection type code from ConnectionStatusService to a name, and asks the
 * ConnectivityManager whether the active network is metered.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import android.net.ConnectivityManager;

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

    @Override
    public final Map<String, Object> provide() {
        String type;
        // The code -1 maps to none; ConnectivityManager.TYPE_WIFI and TYPE_ETHERNET get their own
        // names.
        switch (this.status.getConnectionType()) {
            case -1: type = "none"; break;
            case ConnectivityManager.TYPE_WIFI: type = "wifi"; break;
            case ConnectivityManager.TYPE_ETHERNET: type = "ethernet"; break;
            // Every other code, such as TYPE_MOBILE, TYPE_VPN or TYPE_BLUETOOTH, is reported as
            // cellular.
            default: type = "cellular";
        }
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("connectionType", type);
        // Metered comes from the system, not from the type, so a metered Wi-Fi network gives wifi
        // with metered true.
        part.put("metered", this.dependencies.getConnectivityManager().isActiveNetworkMetered());
        return part;
    }
}
