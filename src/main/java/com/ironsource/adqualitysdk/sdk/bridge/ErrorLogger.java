/*
 * Logs an error described by a loosely typed argument list, building a tag from the message and
 * passing everything to LogUtils.logDetailed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ErrorLogger extends SafeListUtils {

    static {
        StringFog.decrypt("", "");
    }

    /**
     * args[0] is the message and args[1] the Throwable. args[2] may be a JSONObject extra or a
     * Boolean check-level flag. When args[2] is the JSONObject, args[3] may hold that flag. The
     * flag defaults to false and the extra to null.
     */
    public static void logError(ParseInput holder, ArrayList args) {
        String message = SafeListUtils.castOrThrow(args, 0, String.class);
        // The tag is the holder tag, a separator and the hex hash of the message. For example, the
        // message "a" has hashCode 97, which gives "61".
        String logTag = holder.getTag() + StringFog.decrypt("", "") + Integer.toHexString(message.hashCode());
        Throwable error = SafeListUtils.castOrThrow(args, 1, Throwable.class);

        Throwable thrown;
        if (args.size() > 2) {
            JSONObject  extra = null;
            boolean checkLevel = false;

            if (SafeListUtils.isInstanceOrNull(args, 2, JSONObject.class)) {
                extra = SafeListUtils.castOrThrow(args, 2, JSONObject.class);
                if (args.size() > 3 && SafeListUtils.isInstanceOrNull(args, 3, Boolean.class))
                    checkLevel = SafeListUtils.castOrThrow(args, 3, Boolean.class);
            } else {
                if (SafeListUtils.isInstanceOrNull(args, 2, Boolean.class))
                    checkLevel = SafeListUtils.castOrThrow(args, 2, Boolean.class);
            }

            String tag = holder.getTag();
            // A Throwable from logDetailed is caught and not rethrown to the caller.
            try {
                LogUtils.logDetailed(tag, message, logTag, error, null, extra, true, false, checkLevel);
                return;
            } catch (Throwable e) {
                thrown = e;
            }

        } else {
            String tag = holder.getTag();
            try {
                LogUtils.logDetailed(tag, message, logTag, error, null, null, true, false, false);
            } catch(Throwable e) {
                thrown = e;
            }
        }
    }
}
