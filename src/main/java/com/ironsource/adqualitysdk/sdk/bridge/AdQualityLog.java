package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdQualityLog {
    static {
        StringFog.decrypt("", "");
    }

    public static void debug(String str, String str2) {
        debugWithDetails(str, str, str2, null, true);
    }

    public static void debugFlagged(String str, String str2, boolean z10) {
        errorWithThrowable(str, str, str2, null, null, z10);
    }

    public static void debugOnly(String str, String str2) {
        debugWithDetails(str, str, str2, null, false);
    }

    public static void error(String str, String str2) {
        errorWithThrowable(str, str, str2, null, null, true);
    }

    public static void errorQuiet(String str, String str2) {
        errorWithThrowable(str, str, str2, null, null, false);
    }

    public static String formatTag(String str) {
        return FormatUtils.concat("", "", new StringBuilder(), str);
    }

    public static ISAdQualityLogLevel getLogLevel() {
        GlobalState globalState = GlobalState.getInstance();
        ISAdQualityLogLevel logLevel;
        synchronized (globalState) {
            logLevel = globalState.logLevel;
        }
        return logLevel;
    }

    public static boolean isPaused() {
        GlobalState globalState = GlobalState.getInstance();
        boolean paused;
        synchronized (globalState) {
            paused = globalState.paused;
        }
        return paused;
    }

    public static void verbose(String str, String str2, String str3, boolean z10) {
        if (isPaused()) {
            Log.v(formatTag(str), str3);
        } else if (z10 && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(formatTag(str2), str3);
        }
    }

    public static void debugWithDetails(String str, String str2, String str3, Object obj, boolean checkLevel) {
        String message = str3;
        if (obj != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(message);
            sb2.append("\n");
            sb2.append(obj.toString());
            message = sb2.toString();
        }
        if (isPaused()) {
            Log.d(formatTag(str), message);
        } else if (checkLevel && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            Log.d(formatTag(str2), message);
        }
    }

    public static void errorWithThrowable(String str, String str2, String str3, Throwable th2, BaseSdkException baseSdkException, boolean checkLevel) {
        String message = str3;
        if (baseSdkException != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(message);
            sb2.append("\n");
            sb2.append(baseSdkException);
            message = sb2.toString();
        }
        if (isPaused()) {
            Log.e(formatTag(str), message, th2);
        } else if (checkLevel && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            Log.e(formatTag(str2), message, th2);
        }
    }

    public static void info(String str, String str2, String str3, boolean z10) {
        if (isPaused()) {
            Log.i(formatTag(str), str3);
        } else if (z10 && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(formatTag(str2), str3);
        }
    }
}
