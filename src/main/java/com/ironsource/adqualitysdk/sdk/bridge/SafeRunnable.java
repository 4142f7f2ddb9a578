/*
 * Base Runnable that runs a subclass's execute method and routes any Throwable, Errors included,
 * to handleError instead of letting it escape to the running thread. handleError logs the failure,
 * tagged with the concrete subclass name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

public abstract class SafeRunnable implements Runnable {

    public static final String TAG;

    static {
        TAG = StringFog.decrypt("", "");
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable e) {
            // handleError is guarded as well, so a failure while logging cannot escape run and
            // bring down the thread that posted this task, such as the main looper.
            try {
                handleError(e);
            } catch (Throwable ignored) {
            }
        }
    }

    public abstract void execute() throws JSONException;

    /**
     * Can be overridden. The default logs through three paths, and the first is wrapped on its own
     * so that a failure there still lets both AdQualityLog calls run.
     */
    public void handleError(Throwable exception) {
        final String logTag = TAG;
        final String message = StringFog.decrypt("", "") + getClass().getName();
        final String msg = StringHelper.format("", "",
                new StringBuilder().append(StringFog.decrypt("", ""))
                .append(getClass().getName()));
        try {
            LogUtils.logDetailed(logTag, message, msg, exception, null, null, false,
                    false, false);
        } catch (Throwable ignored) {
        }
        AdQualityLog.errorQuiet(logTag, StringFog.decrypt("", "") + getClass().getName());
        AdQualityLog.errorWithThrowable(logTag, logTag,
                StringFog.decrypt("", ""), exception, null, false);
    }
}
