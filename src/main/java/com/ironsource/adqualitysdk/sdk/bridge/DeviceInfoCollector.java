/*
 * A DataProvider whose load checks the device for telephony support, an absent SIM, any camera and
 * a present battery, adding a numeric code for each check that fails. The result succeeds only
 * when no code was added, and it carries the codes along with a JSON summary of the device.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;

import org.json.JSONObject;

// Checks the hardware a phone has: telephony, a SIM, a camera and a battery.
public final class DeviceInfoCollector implements DataProvider {
    public final Context context;

    public DeviceInfoCollector(Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final LoadResult load() {
        ArrayList<Integer> codes = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        boolean telephony = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        if (!telephony) {
            codes.add(40);
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a TelephonyManager the state counts as unknown, which does not add code 41; only
        // a SIM reported as absent does.
        int simState = tm != null ? tm.getSimState() : TelephonyManager.SIM_STATE_UNKNOWN;
        if (simState == TelephonyManager.SIM_STATE_ABSENT) {
            codes.add(41);
        }
        boolean camera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        if (!camera) {
            codes.add(42);
        }
        // A null receiver only reads the last sticky battery broadcast and registers nothing; a
        // null intent counts as no battery and adds code 44.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        boolean batteryPresent = battery != null && battery.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
        if (!batteryPresent) {
            codes.add(44);
        }
        String info;
        try {
            JSONObject json = IronSourceNetworkBridge.jsonObjectInit();
            json.put(StringFog.decrypt("", ""), Build.MANUFACTURER);
            json.put(StringFog.decrypt("", ""), Build.MODEL);
            json.put(StringFog.decrypt("", ""), Build.VERSION.SDK_INT);
            json.put(StringFog.decrypt("", ""), simState);
            json.put(StringFog.decrypt("", ""), batteryPresent);
            info = json.toString();
        } catch (Exception e) {
            info = StringFog.decrypt("", "");
        }
        // Example: a device with no telephony feature, no camera, a SIM state other than absent
        // and a battery yields codes [40, 42] and a false success flag.
        return new LoadResult(codes.isEmpty(), codes, info, null);
    }
}
