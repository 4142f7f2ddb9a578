// Stand-in for the ad SDK's service dependencies: the system services its services share.
package com.moloco.sdk.internal.services;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ServiceDependencies {

    private final Context context;

    public ServiceDependencies(Context context) {
        this.context = context;
    }

    public ConnectivityManager getConnectivityManager() {
        return context.getSystemService(ConnectivityManager.class);
    }
}
