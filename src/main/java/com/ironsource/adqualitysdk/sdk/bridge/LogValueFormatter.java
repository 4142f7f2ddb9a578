/*
 * Renders arbitrary values as single-line text for logs. format unwraps references and directly
 * handles strings, numbers, JSON, maps, collections, arrays, Bundles and SharedPreferences. Other
 * objects whose class passes ReflectionHelper.isAllowedClass are expanded field by field through
 * reflection, recursing into format. visited, longStrings and depth are shared across the
 * recursion and kept between calls, so an instance expands a given object or long string only
 * once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogValueFormatter {

    /**
     * Passed to ReflectionHelper.isAllowedClass, both to decide whether an object is expanded and
     * where the superclass walk stops.
     */
    public final List stopClasses;
    /**
     * Objects already expanded. A later encounter, including a cycle back to an ancestor, prints
     * only class name and hash. Membership follows the objects' equals and hashCode.
     */
    public final HashSet visited = new HashSet<>();
    /**
     * Strings longer than 30 characters that have already been printed. Later occurrences are
     * replaced by a fixed short string.
     */
    public final HashSet longStrings = new HashSet<>();
    public int depth = 0;
    /**
     * Expansion happens while depth is at most maxDepth. With maxDepth 2, objects at depths 0, 1
     * and 2 expand, and a fourth nested level prints only name and hash.
     */
    public final int maxDepth;

    public LogValueFormatter(List stopClasses, int maxDepth) {
        this.stopClasses = stopClasses;
        this.maxDepth = maxDepth;
    }

    /**
     * Decides what collections, maps and fields skip: null, "", any number equal to zero (0, 0L,
     * 0.0f), false, and empty collections, maps or arrays. NaN is not empty.
     */
    public static boolean isEmptyValue(Object obj) {
        if (obj == null) return true;
        if (obj instanceof String) return ((String) obj).isEmpty();
        if (obj instanceof Number) return ((Number) obj).doubleValue() == 0;
        if (obj instanceof Boolean) return !(Boolean) obj;
        if (obj instanceof Collection) return ((Collection) obj).isEmpty();
        if (obj instanceof Map) return ((Map) obj).isEmpty();
        if (obj.getClass().isArray()) return Array.getLength(obj) == 0;
        return false;
    }

    public static String sanitize(String s) {
        return FogStringEnd.finish("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(s.replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")).replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")).replace("\n", StringFog.decrypt("", "")).replace("\r", StringFog.decrypt("", "")).replace("\t", StringFog.decrypt("", ""))));
    }

    public final String format(Object obj) {
        // Only one level of reference is unwrapped, and a cleared reference becomes null.
        if (obj instanceof WeakReference) {
            obj = ((WeakReference)  obj).get();
        } else if (obj instanceof AtomicReference) {
            obj = ((AtomicReference)  obj).get();
        }
        if (obj == null) return StringFog.decrypt("", "");
        if (obj instanceof String) {
            String s = (String)  obj;
            // Strings of up to 30 characters always print in full. Longer ones print only the
            // first time this instance sees them.
            if (s.length() > 30) {
                if (longStrings.contains(s)) return StringFog.decrypt("", "");
                longStrings.add(s);
            }
            return sanitize(s);
        }
        // Numbers and booleans are printed without sanitizing.
        if (obj instanceof Number || obj instanceof Boolean) return String.valueOf(obj);
        if (obj instanceof Character) return sanitize(String.valueOf(obj));
        if (obj instanceof JSONArray) {
            JSONArray arr = (JSONArray) obj;
            ArrayList l = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) {
                Object elem = arr.opt(i);
                if (elem != null) l.add(elem);
            }
            return formatCollection(l);
        }
        if (obj instanceof JSONObject) {
            JSONObject jObj = (JSONObject) obj;
            HashMap m = new HashMap<>();
            Iterator keys = jObj.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // Each value is flattened by optString, so nested JSON is printed as its JSON text
                // rather than recursed into.
                m.put(key, jObj.optString(key, null));
            }
            return formatMap(m);
        }
        if (obj instanceof Map) return formatMap((Map) obj);
        if (obj instanceof Collection) return formatCollection((Collection) obj);
        if (obj.getClass().isArray()) {
            ArrayList l = new ArrayList<>();
            for (int i = 0; i < Array.getLength(obj); i++) {
                // Array.get boxes primitive elements, so they take the Number, Boolean or
                // Character paths.
                l.add(Array.get(obj, i));
            }
            return formatCollection(l);
        }
        if (obj instanceof Bundle) {
            Bundle b = (Bundle) obj;
            HashMap m = new HashMap<>();
            for (String key : b.keySet()) {
                m.put(key, b.get(key));
            }
            return FogStringEnd.finish("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(formatMap(m)));
        }
        if (obj instanceof SharedPreferences) {
            SharedPreferences sp = (SharedPreferences) obj;
            return FogStringEnd.finish("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(formatMap(sp.getAll())));
        }
        // Objects of classes that fail this check fall through to the class name and hash at the
        // end.
        if (ReflectionHelper.isAllowedClass(obj.getClass(), stopClasses)) {
            // Past the depth limit or already visited: show only class name and hash
            if (depth > maxDepth || visited.contains(obj)) {
                return sanitize(obj.getClass().getSimpleName() + StringFog.decrypt("", "") + Integer.toHexString(obj.hashCode()));
            }
            // Recorded before the fields are walked, so a field pointing back at this object stops
            // the recursion.
            visited.add(obj);
            depth++;
            StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
            sb.append(sanitize(obj.getClass().getSimpleName()));
            String customString = null;
            try {
                // If toString throws, the exception is ignored and only the class name and fields
                // are shown.
                String txt = obj.toString();
                if (!TextUtils.isEmpty(txt)) {
                    String hash = Integer.toHexString(obj.hashCode());
                    // Skip the default Object.toString() form
                    if (!txt.equals(obj.getClass().getName() + StringFog.decrypt("", "") + hash) && !txt.equals(obj.getClass().getSimpleName() + StringFog.decrypt("", "") + hash)) {
                        customString = txt;
                    }
                }
            } catch (Throwable ignored) {
            }
            if (!TextUtils.isEmpty(customString)) {
                sb.append(StringFog.decrypt("", ""));
                if (customString.length() > 30) {
                    if (longStrings.contains(customString)) {
                        sb.append(StringFog.decrypt("", ""));
                    } else {
                        longStrings.add(customString);
                        sb.append(sanitize(customString));
                    }
                } else {
                    sb.append(sanitize(customString));
                }
            }
            try {
                Class cls = obj.getClass();
                List allFields = new ArrayList<>();
                // Gathers fields from the class and each superclass until a class fails the
                // allowed check or the chain ends.
                while (cls != null && ReflectionHelper.isAllowedClass(cls, stopClasses)) {
                    allFields.addAll(Arrays.asList(cls.getDeclaredFields()));
                    cls = cls.getSuperclass();
                }
                Field[] fields = (Field[])  allFields.toArray(new Field[0]);
                for (Field f : fields) {
                    // Static fields are skipped only when primitive or String; static object
                    // fields are still printed.
                    if (Modifier.isStatic(f.getModifiers())) {
                        Class c = f.getType();
                        if (c.isPrimitive() || c == String.class) continue;
                    }
                    // If setAccessible or get throws, the catch below ends the whole loop. Fields
                    // already appended stay, and the rest are dropped.
                    f.setAccessible(true);
                    Object val = f.get(obj);
                    if (val instanceof WeakReference) {
                        val = ((WeakReference)  val).get();
                    } else if (val instanceof AtomicReference) {
                        val = ((AtomicReference)  val).get();
                    }
                    if (!isEmptyValue(val)) {
                        sb.append(StringFog.decrypt("", ""));
                        sb.append(f.getName());
                        sb.append(StringFog.decrypt("", ""));
                        sb.append(format(val));
                    }
                }
            } catch (Throwable ignored) {
            }
            // Runs even after a field failure. visited is not cleared, so a sibling reference to
            // the same object later prints only name and hash.
            depth--;
            sb.append(StringFog.decrypt("", ""));
            return sb.toString();
        }
        return sanitize(obj.getClass().getSimpleName() + StringFog.decrypt("", "") + Integer.toHexString(obj.hashCode()));
    }

    /**
     * Empty elements are skipped before the separator check. For example, [0, "a", null] yields
     * only the "a" entry, with no stray separator.
     */
    public final String formatCollection(Collection c) {
        StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
        boolean first = true;
        for (Object o : c) {
            if (isEmptyValue(o)) continue;
            if (!first) sb.append(StringFog.decrypt("", ""));
            sb.append(format(o));
            first = false;
        }
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }

    /**
     * Keys go through String.valueOf, so a null key prints as "null". Entries with empty values
     * are dropped.
     */
    public final String formatMap(Map m) {
        StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
        boolean first = true;
        for (Object e : m.entrySet()) {
            Map.Entry en = (Map.Entry)  e;
            if (isEmptyValue(en.getValue())) continue;
            if (!first) sb.append(StringFog.decrypt("", ""));
            sb.append(sanitize(String.valueOf(en.getKey())));
            sb.append(StringFog.decrypt("", ""));
            sb.append(format(en.getValue()));
            first = false;
        }
        sb.append(StringFog.decrypt("", ""));
        return sb.toString();
    }
}
