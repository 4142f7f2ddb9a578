/*
 * Reads the host app's own package metadata from PackageManager. getAppVersionName returns only
 * the version name, while putAppInfo writes the package name, installer, version code, version
 * name and app label into a caller-supplied JSONObject. The JSON keys are the constants decoded
 * once at class load. Each lookup has its own try block, so a missing package or a JSON error for
 * one field is logged and the remaining fields are still attempted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppInfo {
    public static final String TAG;
    public static final String PACKAGE_NAME_KEY;
    public static final String INSTALLER_KEY;
    public static final String VERSION_CODE_KEY;
    public static final String VERSION_NAME_KEY;
    public static final String APP_LABEL_KEY;
    public static final String FALLBACK_KEY;
    public static final String EXTRA_KEY;
    public static final String EXTRA_KEY_ALT;

    static {
        // All tags and keys are decoded once here, so every call writes under identical keys and
        // logs under the same tag.
        TAG = StringFog.decrypt("", "");
        PACKAGE_NAME_KEY = StringFog.decrypt("", "");
        INSTALLER_KEY = StringFog.decrypt("", "");
        VERSION_CODE_KEY = StringFog.decrypt("", "");
        VERSION_NAME_KEY = StringFog.decrypt("", "");
        APP_LABEL_KEY = StringFog.decrypt("", "");
        FALLBACK_KEY = StringFog.decrypt("", "");
        EXTRA_KEY = StringFog.decrypt("", "");
        EXTRA_KEY_ALT = StringFog.decrypt("", "");
    }

    /**
     * Looks up the calling app's own package; returns its versionName, or null when PackageManager
     * reports NameNotFoundException, which is logged together with the package name.
     */
    public static String getAppVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo;
        String versionName;
        try {
            // Flags 0 asks for no optional sections such as activities or signatures; only the
            // version fields are read.
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AdQualityLog.debugOnly(TAG, MessageHelper.append("", "", new StringBuilder(),
                    packageName).append(StringFog.decrypt("", ""))
                    .append(e.getLocalizedMessage()).toString());
            versionName = null;
        }
        return versionName;
    }

    /**
     * Keys are written in a fixed order. A failure skips only the keys of its own block: for
     * example, a NameNotFoundException in the version lookup leaves both version keys absent while
     * the label lookup still runs.
     */
    public static void putAppInfo(Context context, JSONObject jsonObject) {
        String packageName = context.getPackageName();
        try {
            jsonObject.put(PACKAGE_NAME_KEY, packageName);
        } catch (JSONException e) {
            AdQualityLog.errorWithThrowable(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // When no installer is recorded the value is null, and org.json's put with a null
            // value removes the key instead of storing it.
            String installer = packageManager.getInstallerPackageName(packageName);
            jsonObject.put(INSTALLER_KEY, installer);
        } catch (JSONException e) {
            AdQualityLog.debugOnly(TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // The version code is stored as a string, so readers of this JSON get "42" rather than
            // the number 42.
            jsonObject.put(VERSION_CODE_KEY, Integer.toString(packageInfo.versionCode));
            jsonObject.put(VERSION_NAME_KEY, packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            AdQualityLog.debugOnly(TAG, MessageHelper.append("", "", new StringBuilder(),
                    packageName).append(StringFog.decrypt("", ""))
                    .append(e.getLocalizedMessage()).toString());
        } catch (JSONException e) {
            AdQualityLog.debugOnly(TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        try {
            // ApplicationInfo is fetched separately from PackageInfo because the label is resolved
            // from it; the CharSequence is converted to a plain String before storing.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            CharSequence applicationLabel = packageManager.getApplicationLabel(applicationInfo);
            jsonObject.put(APP_LABEL_KEY, applicationLabel.toString());
        } catch (PackageManager.NameNotFoundException e) {
            AdQualityLog.debugOnly(TAG, MessageHelper.append("", "", new StringBuilder(),
                    packageName).append(StringFog.decrypt("", ""))
                    .append(e.getLocalizedMessage()).toString());
        } catch (JSONException e) {
            AdQualityLog.debugOnly(TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
    }
}
