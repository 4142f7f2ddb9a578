/*
 * Base for per-SDK bridge handlers that script code calls by function name. dispatch lazily builds
 * a name-to-function map from the subclass and runs the matching ArgFunction, reporting unknown
 * names and failures instead of throwing. findClass turns type names into Class objects: it maps
 * primitive names itself and hands the rest to the subclass. getSdkVersion caches the subclass's
 * computed version. dispatchEvent sends an event to the session's script function and then to
 * JsBridge's BI and event hooks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public abstract class JsBridgeHandler extends SafeListUtils implements CallableObject {

    public static final String firstTypeName = StringFog.decrypt("", "");
    public static final String secondTypeName = StringFog.decrypt("", "");
    public static final String thirdTypeName = StringFog.decrypt("", "");
    public static final String intTypeName = StringFog.decrypt("", "");
    public static final String longTypeName = StringFog.decrypt("", "");
    public static final String doubleTypeName = StringFog.decrypt("", "");
    public static final String floatTypeName = StringFog.decrypt("", "");
    public static final String booleanTypeName = StringFog.decrypt("", "");
    public static final String charTypeName = StringFog.decrypt("", "");
    public static final String byteTypeName = StringFog.decrypt("", "");
    public static final String voidTypeName = StringFog.decrypt("", "");
    public static final String shortTypeName = StringFog.decrypt("", "");
    /**
     * Used as the error-report tag for failures raised in this class.
     */
    public final String tag;
    /**
     * Filled by getSdkVersion and kept until it becomes empty or matches the one fixed string that
     * forces recomputation.
     */
    public String cachedSdkVersion;
    /**
     * Built by buildHandlers on the first dispatch and reused on every later call.
     */
    public Map handlers;
    public String name;

    public JsBridgeHandler(String tag) {
        this.tag = tag;
    }

    public abstract HashMap buildHandlers();

    public abstract String computeSdkVersion();
    /**
     * Recomputes whenever the cache is null, empty or equal to a fixed string, so such a result is
     * retried on the next call. The lock stops two threads from computing at the same time.
     */
    public final String getSdkVersion() {
        synchronized (this) {
            if (TextUtils.isEmpty(this.cachedSdkVersion) || this.cachedSdkVersion.equals(StringFog.decrypt("", ""))) {
                this.cachedSdkVersion = this.computeSdkVersion();
            }
            return this.cachedSdkVersion;
        }
    }

    /**
     * Never throws; every failure yields null, and critical only decides whether the failure is
     * reported. Names containing a fixed marker go to Class.forName. Other names are matched
     * against the primitive names and otherwise passed to loadClass.
     */
    public final Class findClass(String clsName, boolean critical) {
        try {
            if (clsName.contains(StringFog.decrypt("", ""))) {
                Class cls = null;
                try {
                    // A failed lookup leaves cls null, so the caller receives null.
                    cls = Class.forName(clsName);
                } catch (Throwable e) {
                    if (critical)
                        ErrorReporter.report(ReflectionHelper.logTag, "" + StringFog.decrypt("", "") + clsName + StringFog.decrypt("", ""), e, null);
                }
                return cls;
            } else {
                // Primitive type names map to their classes, anything else is resolved by the subclass
                if (clsName.equals(JsBridgeHandler.intTypeName)) {
                    return int.class;
                } else if (clsName.equals(JsBridgeHandler.longTypeName)) {
                    return long.class;
                } else if (clsName.equals(JsBridgeHandler.doubleTypeName)) {
                    return double.class;
                } else if (clsName.equals(JsBridgeHandler.floatTypeName)) {
                    return float.class;
                } else if (clsName.equals(JsBridgeHandler.booleanTypeName)) {
                    return boolean.class;
                } else if (clsName.equals(JsBridgeHandler.charTypeName)) {
                    return char.class;
                } else if (clsName.equals(JsBridgeHandler.byteTypeName)) {
                    return byte.class;
                } else if (clsName.equals(JsBridgeHandler.voidTypeName)) {
                    return void.class;
                } else if (clsName.equals(JsBridgeHandler.shortTypeName)) {
                    return short.class;
                } else {
                    return loadClass(clsName);
                }
            }
        } catch (Throwable e) {
            if (critical)
                ErrorReporter.report(tag, FogStringEnd.finish("", "", FogStringPart.append("", "", new StringBuilder(), clsName)), e, null);
        }
        return null;
    }

    /**
     * Falls back to the SDK version, which may call computeSdkVersion on first use.
     */
    public String getDisplayName() {
        return this.name != null ? this.name : this.getSdkVersion();
    }

    public boolean isLeafType() {
        return this instanceof LeafHandler;
    }

    public boolean isGroupType() {
        return this instanceof GroupHandler;
    }
    /**
     * Steps run in order. First the session's function is called synchronously, then a BI
     * EventTask (flag false) is sent, then an EventTask (flag true) is wrapped in a runnable for
     * JsBridge.onEvent. A failure before the last step is reported and ends the method. Exceptions
     * from either JsBridge hook are swallowed.
     */
    public final void dispatchEvent(BridgeEvent eventType, FunctionContext ctx, String message, Object... params) {
        EventTask eventTask;
        try {
            // Copied into an ArrayList because Arrays.asList is fixed-size and rejects add(0,
            // ...). For event E with params (a, b), the list becomes [E, a, b].
            ArrayList eventList = new ArrayList(Arrays.asList(params));
            eventList.add(0, eventType);
            ParseInput session = ctx.session;
            ParseInput.callFunction(session, message, true, false, eventList);
            EventTask bIEventTask = new EventTask(ctx, message, false, eventList);
            try {
                JsBridge.onBIEvent(bIEventTask);
            } catch (Throwable ignored) {
            }
            eventTask = new EventTask(ctx, message, true, eventList);
        } catch (Throwable e) {
            ErrorReporter.report(tag, "" + StringFog.decrypt("", "") + this, e, null);
            return;
        }
        try {
            JsBridge.onEvent(new EventTaskRunnable(eventTask));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final Object dispatch(ParseInput session, String name, ArrayList args, FunctionContext ctx, ParseState state) {
        // Matches the exact name. A missing name reports an InvocationError and returns null.
        // Exceptions from the handler are reported with tag and name and also give null. Errors
        // are not caught, because the catch is on Exception.
        ArgFunction handler = (ArgFunction) (handlers != null ? handlers : (handlers = buildHandlers())).get(name);
        try {
            if (handler != null) {
                return handler.invoke(args, ctx);
            }
            new InvocationError(session, state, tag, name).report(tag);
        } catch (Exception e) {
            ErrorReporter.report(tag, FogStringEnd.finish("", "", FogStringPart.append("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(tag), name)), e, null);
        }
        return null;
    }

    /**
     * Subclass hook that findClass uses for names that are neither primitive nor carry the marker.
     */
    public abstract Class loadClass(String clsName);
}
