/*
 * Static entry points that unpack an argument list with castOrThrow and run reflective field
 * searches on the FieldSearcher held as configStore by the ComponentRegistry singleton. The type
 * of the first argument picks the path: a Class is searched directly, while any other object has
 * its runtime class searched. Single-field lookups take the first match from the searcher's shared
 * buffer, which is filled and read under the ReflectionLock class lock so concurrent callers don't
 * mix their results.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldLookup extends SafeListUtils {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Returns the first field, in reflection order, whose type's fully qualified name starts with
     * the prefix ignoring case; e.g. prefix "java.lang.str" matches a String field because
     * "java.lang.string" starts with it. Returns null when nothing matches. Every match is made
     * accessible, even though only the first is returned.
     */
    public static Field findFieldByTypeName(final ArrayList<Object> args) {
        final Class<?> clazz = castOrThrow(args, 0, Class.class);
        final String typeName = castOrThrow(args, 1, String.class);
        FieldSearcher searcher = ComponentRegistry.getInstance().configStore;
        // The buffer is shared with FieldSearcher.findField, so it is cleared, filled and read
        // only while holding this lock.
        synchronized (ReflectionLock.class) {
            if (searcher.fieldBuffer == null) {
                searcher.fieldBuffer = new ArrayList<>();
            }
            searcher.fieldBuffer.clear();
            Field[] declaredFields;
            try {
                // If listing declared fields throws an Error, it falls back to public fields,
                // which also include inherited public ones.
                declaredFields = clazz.getDeclaredFields();
            } catch (Error e) {
                declaredFields = clazz.getFields();
            }
            // collect fields whose type name starts with the given prefix, ignoring case
            for (Field declaredField : declaredFields) {
                String name = declaredField.getType().getName();
                if (name.toLowerCase().startsWith(typeName.toLowerCase())) {
                    declaredField.setAccessible(true);
                    searcher.fieldBuffer.add(declaredField);
                }
            }
            if (!searcher.fieldBuffer.isEmpty()) {
                return searcher.fieldBuffer.get(0);
            } else {
                return null;
            }
        }
    }

    public static Field findFieldByClasses(final ArrayList<Object> args) {
        // Any Class in the first slot is taken as the class to search, so a Class object can never
        // be searched as an instance here.
        if (!(args.get(0) instanceof Class)) {
            // find by the class of the given instance and the wanted type
            final Object obtainFrom = castOrThrow(args, 0, Object.class);
            final Class<?> wantedType = castOrThrow(args, 1, Class.class);
            return ComponentRegistry.getInstance().configStore.findFieldByType(obtainFrom.getClass(), wantedType);
        }

        final Class<?> declaredIn = castOrThrow(args, 0, Class.class);
        if (!(args.get(1) instanceof Class)) {
            // find by explicit class + field filter
            final ConfigHolder configholder = castOrThrow(args, 1, ConfigHolder.class);
            return ComponentRegistry.getInstance().configStore.findField(declaredIn, configholder);
        }

        // find by explicit class + type
        final Class<?> type = castOrThrow(args, 1, Class.class);

        FieldSearcher searcher = ComponentRegistry.getInstance().configStore;
        return searcher.findFieldByType(declaredIn, type);
    }

    /**
     * For an instance, returns what getFieldsWithSupers gives for its runtime class, walking every
     * superclass (count -1) when the flag is true. For a Class, returns every field that passes
     * the ConfigHolder filter.
     */
    public static List<Field> getAllFields(final ArrayList<Object> args) {
        if (!(args.get(0) instanceof Class)) {
            final Object instance = castOrThrow(args, 0, Object.class);

            // The flag is optional, and a one-element list means no superclass fields.
            boolean superClassFields = args.size() > 1 && castOrThrow(args, 1, Boolean.class);
            FieldSearcher searcher = ComponentRegistry.getInstance().configStore;
            return Arrays.asList(searcher.getFieldsWithSupers(instance.getClass(), superClassFields, -1, null));
        }

        // A Class with no filter argument yields an empty list rather than a failure.
        if (args.size() <= 1) {
            return new ArrayList<>();
        }
        final Class<?> declaredIn = castOrThrow(args, 0, Class.class);
        final ConfigHolder configholder = castOrThrow(args, 1, ConfigHolder.class);
        FieldSearcher searcher = ComponentRegistry.getInstance().configStore;
        // A fresh list is used instead of the shared buffer, so every match past the filter's skip
        // count is returned, not just the first.
        ArrayList<Field> result = new ArrayList<>();
        searcher.collectFieldsInto(declaredIn, configholder, result);
        return result;
    }

    /**
     * Builds a new ProxyMethodDispatcher on each call.
     */
    public static ProxyMethodDispatcher createFieldCache() {
        FieldSearcher searcher = ComponentRegistry.getInstance().configStore;
        return new ProxyMethodDispatcher();
    }

    /**
     * Returns the first field of the class that passes the ConfigHolder filter, or null, by
     * delegating to FieldSearcher.findField.
     */
    public static Field findField(final ArrayList<Object> args) {
        final Class<?> clazz = castOrThrow(args, 0, Class.class);
        final ConfigHolder configholder = castOrThrow(args, 1, ConfigHolder.class);
        return ComponentRegistry.getInstance().configStore.findField(clazz, configholder);
    }
}
