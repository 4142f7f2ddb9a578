/*
 * Routes SDK log messages to android.util.Log at verbose, debug, info and error priority, deciding
 * on each call whether to print. Each writer first reads the shared paused flag from GlobalState.
 * If it is set, the message is printed whatever the level, under the first tag. Otherwise it is
 * printed only when the caller asked for a level check and the configured ISAdQualityLogLevel
 * admits that priority, under the second tag. The short wrappers pass the same tag as both tags.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdQualityLog {
    static {
        StringFog.decrypt("", "");
    }

    public static void debug(String tag, String message) {
        debugWithDetails(tag, tag, message, null, true);
    }

    /**
     * Goes through errorWithThrowable, so the message is written with Log.e at error priority;
     * checkLevel decides whether the configured level may admit it while not paused.
     */
    public static void debugFlagged(String tag, String message, boolean checkLevel) {
        errorWithThrowable(tag, tag, message, null, null, checkLevel);
    }

    /**
     * Passes checkLevel false, so the message appears only while the paused flag is set.
     */
    public static void debugOnly(String tag, String message) {
        debugWithDetails(tag, tag, message, null, false);
    }

    public static void error(String tag, String message) {
        errorWithThrowable(tag, tag, message, null, null, true);
    }

    /**
     * With checkLevel false this error is printed only while paused, never through the level
     * check.
     */
    public static void errorQuiet(String tag, String message) {
        errorWithThrowable(tag, tag, message, null, null, false);
    }

    /**
     * Every writer passes its tag through here before calling Log, so all printed tags are shaped
     * in one place.
     */
    public static String formatTag(String tag) {
        return FormatUtils.concat("", "", new StringBuilder(), tag);
    }

    public static ISAdQualityLogLevel getLogLevel() {
        GlobalState globalState = GlobalState.getInstance();
        ISAdQualityLogLevel logLevel;
        // Reads the shared field while holding the GlobalState instance's lock; isPaused reads its
        // flag the same way.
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

    public static void verbose(String tag, String levelTag, String message, boolean checkLevel) {
        if (isPaused()) {
            Log.v(formatTag(tag), message);
        } else if (checkLevel && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(formatTag(levelTag), message);
        }
    }

    /**
     * With obj 42 and text "count", the printed message is "count" and "42" on two lines; a null
     * obj leaves the text unchanged.
     */
    public static void debugWithDetails(String tag, String levelTag, String text, Object obj, boolean checkLevel) {
        String message = text;
        if (obj != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(message);
            sb.append("\n");
            sb.append(obj.toString());
            message = sb.toString();
        }
        // The paused branch ignores both checkLevel and the configured level.
        if (isPaused()) {
            Log.d(formatTag(tag), message);
        } else if (checkLevel && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            Log.d(formatTag(levelTag), message);
        }
    }

    /**
     * Only baseSdkException is folded into the message text; throwable goes to Log.e as its own
     * argument, which adds its stack trace to the output.
     */
    public static void errorWithThrowable(String tag, String levelTag, String text, Throwable throwable, BaseSdkException baseSdkException, boolean checkLevel) {
        String message = text;
        if (baseSdkException != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(message);
            sb.append("\n");
            sb.append(baseSdkException);
            message = sb.toString();
        }
        if (isPaused()) {
            Log.e(formatTag(tag), message, throwable);
        } else if (checkLevel && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            Log.e(formatTag(levelTag), message, throwable);
        }
    }

    public static void info(String tag, String levelTag, String message, boolean checkLevel) {
        if (isPaused()) {
            Log.i(formatTag(tag), message);
        } else if (checkLevel && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(formatTag(levelTag), message);
        }
    }
}
