/*
 * Reads two global settings, each taken as 0 when unset. It reports both off states, plus a list
 * of codes for the settings that are switched on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;

// Checks the device's developer settings: each one switched on is a finding.
public final class DataStore {
    public final FilterState loadSignalFilters(Context context) {
        ArrayList items = new ArrayList();
        boolean developerOff = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 0;
        if (!developerOff) {
            items.add(1);
        }
        boolean adbOff = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 0;
        if (!adbOff) {
            items.add(2);
        }
        // Example: developer options on and ADB off give developerOff false, adbOff true and items
        // [1].
        return new FilterState(developerOff, adbOff, items);
    }
}
