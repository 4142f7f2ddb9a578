// Stand-in for the ad SDK's network info service: the carrier from TelephonyManager.
package com.moloco.sdk.internal.services;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class NetworkInfoService {

    private final TelephonyManager telephony;

    public NetworkInfoService(Context context) {
        telephony = context.getSystemService(TelephonyManager.class);
    }

    public String getCarrierName() {
        return telephony.getNetworkOperatorName();
    }

    /** MCC and MNC of the registered network, e.g. 310260. */
    public String getOperator() {
        return telephony.getNetworkOperator();
    }
}
