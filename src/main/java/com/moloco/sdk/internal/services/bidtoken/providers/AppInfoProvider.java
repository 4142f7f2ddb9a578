/*
 * Reads the package name, its version name from PackageManager and the app's label into one
 * ordered map on each call.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppInfoProvider implements ComponentProvider<Map<String, Object>> {

    private final Context context;

    public AppInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Map<String, Object> provide() {
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("packageName", this.context.getPackageName());
        try {
            part.put("appVersion", this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails the key is still present with a null value, so the map
            // always has all three keys.
            part.put("appVersion", null);
        }
        // String.valueOf turns the CharSequence label into a plain String.
        part.put("appName", String.valueOf(this.context.getApplicationInfo().loadLabel(this.context.getPackageManager())));
        return part;
    }
}
