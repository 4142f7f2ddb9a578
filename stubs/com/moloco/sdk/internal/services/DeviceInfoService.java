// Stand-in for the ad SDK's device info service: the device's build values.
package com.moloco.sdk.internal.services;

import android.os.Build;

public final class DeviceInfoService {

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }
}
