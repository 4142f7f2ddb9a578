// Stand-in for the ad SDK's connection status service: the active network's type from ConnectivityManager.
package com.moloco.sdk.internal.services;

import android.net.NetworkInfo;

public final class ConnectionStatusService {

    private final ServiceDependencies dependencies;

    public ConnectionStatusService(ServiceDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /** The active network's ConnectivityManager.TYPE_*, or -1 when nothing is connected. */
    @SuppressWarnings("deprecation")
    public int getConnectionType() {
        NetworkInfo info = dependencies.getConnectivityManager().getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
