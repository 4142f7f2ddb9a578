/*
 * Writes SDK log messages to the local log and forwards them to an event dispatcher held through a
 * weak reference, so logging never keeps the dispatcher alive. logError delegates to logErrorFull,
 * which prints locally and then calls logDetailed with printing turned off, so the dispatcher
 * still gets the report. Each method catches every throwable, so logging itself cannot throw to
 * the caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class LogUtils {
    public static WeakReference listenerRef;

    public static void logMessage(String tag, String msg, String key, String original) {
        try {
            // Nothing is logged or reported without a key, because the sources string is built
            // from it.
            if (TextUtils.isEmpty(key)) {
                return;
            }
            String sources = new StringBuilder().append(key).append(StringFog.decrypt("", "")).append(tag).toString();
            AdQualityLog.debugFlagged(tag, new StringBuilder().append(StringFog.decrypt("", "")).append(sources).append(StringFog.decrypt("", "")).toString(), false);
            AdQualityLog.debugFlagged(tag, new StringBuilder().append(msg).append(original != null ? "\n" + original : "").toString(), false);
            // listenerRef has to be set before any call; if it is null, the resulting exception is
            // caught and nothing is reported.
            EventDispatcher dispatcher = (EventDispatcher) listenerRef.get();
            if (dispatcher != null) {
                dispatcher.report(tag, msg, sources, original, null, false);
            }
        } catch (Throwable ignored) {
        }
    }

    public static void logDetailed(String tag, String msg, String key, Throwable throwable, BaseSdkException ex, JSONObject extra, boolean print, boolean force, boolean checkLevel) {
        try {
            String sources = key;
            // When print is false, the raw key is passed on as sources instead of the key joined
            // with the tag, and nothing is written to the local log.
            if (print) {
                sources = new StringBuilder().append(key).append(StringFog.decrypt("", "")).append(tag).toString();
                AdQualityLog.errorWithThrowable(tag, tag, new StringBuilder().append(msg).append(StringFog.decrypt("", ""))
                        .append(sources).append(StringFog.decrypt("", "")).toString(), throwable, ex, checkLevel);
            }
            EventDispatcher dispatcher = (EventDispatcher) listenerRef.get();
            if (dispatcher != null) {
                // SDK exceptions are reported by their message, anything else with its stack trace
                dispatcher.report(tag, msg, sources, ex != null
                        ? ex.toString()
                        : (throwable instanceof BaseSdkException
                        ? throwable.toString()
                        : Log.getStackTraceString(throwable)), extra, force);
            }
        } catch (Throwable ignored) {
        }
    }

    public static void logError(String tag, String msg, Throwable throwable, boolean condition) {
        try {
            logErrorFull(tag, msg, throwable, condition, false, false);
        } catch (Throwable ignored) {
        }
    }

    public static void logErrorFull(String tag, String msg, Throwable throwable, boolean flag, boolean force, boolean checkLevel) {
        try {
            // With flag set, the message goes to the debug log and any throwable is logged as a
            // separate error; otherwise the message and throwable are logged together as one
            // error.
            if (flag) {
                AdQualityLog.debugFlagged(tag, msg, checkLevel);
                if (throwable != null) {
                    AdQualityLog.errorWithThrowable(tag, tag, StringFog.decrypt("", ""), throwable, null, checkLevel);
                }
            } else {
                AdQualityLog.errorWithThrowable(tag, tag, msg, throwable, null, checkLevel);
            }
            // print is false here because the local log was already written above, so only the
            // dispatcher report remains.
            logDetailed(tag, msg, StringFog.decrypt("", "") + tag, throwable, null, null, false, force, checkLevel);
        } catch (Throwable ignored) {
        }
    }

}
