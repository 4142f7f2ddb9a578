/*
 * Runs four checks of the build and the running app: the build tags, a file of a decoded name in
 * any PATH directory, the debuggable flag and an attached debugger. It returns a SettingsSnapshot
 * with one boolean per check, each true when its sign was not found, plus the codes 20, 22, 23 and
 * 24 for the checks that did find one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Debug;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.File;
import java.util.ArrayList;

// Checks the device and the app for signs of tampering: each sign found is a finding.
public final class DeviceIntegrityChecker {
    public final SettingsSnapshot inspectEnvironment(Context context) {
        ArrayList items = new ArrayList();
        String tags = Build.TAGS;
        boolean releaseKeys = tags == null || !tags.contains(StringFog.decrypt("", ""));
        if (!releaseKeys) {
            items.add(20);
        }
        boolean noSuBinary = true;
        String path = System.getenv("PATH");
        // A missing PATH scans nothing, and empty entries are skipped so they are never resolved
        // against the working directory.
        for (String dir : path == null ? new String[0] : path.split(File.pathSeparator)) {
            if (!dir.isEmpty() && new File(dir, StringFog.decrypt("", "")).isFile()) {
                noSuBinary = false;
            }
        }
        if (!noSuBinary) {
            items.add(22);
        }
        boolean notDebuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
        if (!notDebuggable) {
            items.add(23);
        }
        boolean noDebugger = !Debug.isDebuggerConnected();
        if (!noDebugger) {
            items.add(24);
        }
        return new SettingsSnapshot(releaseKeys, noSuBinary, notDebuggable, noDebugger, items);
    }
}
