// Stand-in for the ad SDK's connection status service: the active network's type from ConnectivityManager.
package com.moloco.sdk.internal.services;

import android.net.NetworkInfo;

public final class ConnectionStatusService {

    private final ServiceDependencies dependencies;

    public ConnectionStatusService(ServiceDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /** The active network's type name (e.g. WIFI, MOBILE), or null when nothing is connected. */
    @SuppressWarnings("deprecation")
    public String getConnectionType() {
        NetworkInfo info = dependencies.getConnectivityManager().getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getTypeName() : null;
    }
}
