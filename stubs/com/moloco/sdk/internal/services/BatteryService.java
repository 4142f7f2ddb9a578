// Stand-in for the ad SDK's battery service: level and charging from BatteryManager, saver from PowerManager.
package com.moloco.sdk.internal.services;

import android.content.Context;
import android.os.BatteryManager;
import android.os.PowerManager;

public final class BatteryService {

    private final BatteryManager battery;
    private final PowerManager power;

    public BatteryService(Context context) {
        battery = context.getSystemService(BatteryManager.class);
        power = context.getSystemService(PowerManager.class);
    }

    public int getLevelPercent() {
        return battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    public boolean isCharging() {
        return battery.isCharging();
    }

    public boolean isPowerSaveMode() {
        return power.isPowerSaveMode();
    }
}
