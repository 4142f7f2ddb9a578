/*
 * Uncaught-exception handler that logs the throwable, calls owner.start(), then passes the crash
 * on to owner.previousHandler, or ends the process when that handler is null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final EventManager owner;

    public CrashHandler(EventManager owner) {
        this.owner = owner;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        String tag = StringFog.decrypt("", "");
        String message = StringFog.decrypt("", "");
        String sources = StringFog.decrypt("", "");
        // Any error thrown while logging is swallowed, so the steps that follow still run.
        try {
            LogUtils.logDetailed(tag, message, sources, th, null, null, false, false, false);
        } catch (Throwable unused) {
        }
        owner.start();
        Thread.UncaughtExceptionHandler previous = owner.previousHandler;
        if (previous != null) {
            previous.uncaughtException(thread, th);
        } else {
            // No earlier handler to delegate to: terminate the process.
            try {
                android.os.Process.killProcess(android.os.Process.myPid());
                // Exit code 10 follows killProcess; a SecurityException from either call is
                // ignored.
                System.exit(10);
            } catch (SecurityException unused2) {
            }
        }
    }
}
