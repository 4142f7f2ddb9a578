/*
 * Index-based list helpers that treat a null element as matching any type: a check, a cast that
 * throws ClassCastException on mismatch, and a lookup that returns a new empty list when the index
 * is past the end.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public abstract class SafeListUtils {

    public static boolean isInstanceOrNull(List list, int index, Class type) {
        Object obj = list.get(index);
        return obj == null || type.isAssignableFrom(obj.getClass());
    }

    public static <T> T castOrThrow(List list, int index, Class<T> type) {
        Object obj = list.get(index);
        if (obj == null || type.isAssignableFrom(obj.getClass())) {
            return (T) obj;
        }
        throw new ClassCastException( StringFog.decrypt("", "") + obj.getClass().getName() +  StringFog.decrypt("", "") + type.getName());
    }

    public static List getListOrEmpty(List list, int index) {
        List result = new ArrayList();
        if (list.size() > index && isInstanceOrNull(list, index, List.class)) {
            // Because a null element passes the check, this can return null rather than an empty
            // list.
            result = castOrThrow(list, index, List.class);
        }
        return result;
    }
}
