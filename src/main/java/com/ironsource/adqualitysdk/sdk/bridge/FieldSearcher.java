/*
 * Reflective field search driven by a ConfigHolder filter. collectFields lists a class's fields,
 * optionally adding superclass fields via getFieldsWithSupers. It keeps those that pass the
 * filter's modifier, excluded-type and type rules, and skips the first maxDepth matches. findField
 * and findFieldByType wrap it to return the first kept field, reusing one instance buffer and one
 * instance filter under the ReflectionLock class lock. collectFieldsInto reuses one
 * FieldSearchState under the FieldSearcher class lock, so findField holds both locks, taking
 * ReflectionLock first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldSearcher {

    /**
     * Scratch list reused by findField and FieldLookup.findFieldByTypeName; it is filled and read
     * under the ReflectionLock class lock.
     */
    public ArrayList<Field> fieldBuffer;
    /**
     * Reused search state, whose config and skip count each collectFieldsInto call overwrites.
     */
    public FieldSearchState state;
    /**
     * Reused filter for findFieldByType; each call overwrites its type and keeps whatever other
     * settings it was created with.
     */
    public ConfigHolder filter;

    // fields of the first allowed class in the hierarchy, optionally followed by those of
    // up to numberOfClasses of its superclasses (a negative count means all of them)
    @SuppressWarnings("checkstyle:EmptyCatchBlock")
    public static Field[] getFieldsWithSupers(
            Class<?> initialClass,
            boolean searchSuperClasses,
            int numberOfClasses,
            List<String[]> allowedClassIdentifier) {
        Class<?> aClass = initialClass;
        // Climbs past classes that isAllowedClass rejects; if no class in the chain is accepted,
        // the result is an empty array.
        while (aClass != null && !ReflectionHelper.isAllowedClass(aClass, allowedClassIdentifier)) {
            aClass = aClass.getSuperclass();
        }

        Field[] fields = new Field[0];

        if (aClass != null) {
            Field[] declaredFields = new Field[0];
            Field[] publicFields = new Field[0];

            // Errors while listing are swallowed, so an unreadable class contributes no fields
            // instead of failing the search.
            try {
                declaredFields = aClass.getDeclaredFields();
            } catch (Error ignored) {
            }
            try {
                publicFields = aClass.getFields();
            } catch (Error ignored) {
            }

            // Declared fields come first, then public ones. A public field declared in this class
            // appears in both, and inherited public fields can appear again when the superclass
            // walk adds them.
            fields = new Field[declaredFields.length + publicFields.length];
            System.arraycopy(declaredFields, 0, fields, 0, declaredFields.length);
            System.arraycopy(publicFields, 0, fields, declaredFields.length, publicFields.length);

            if (!searchSuperClasses) {
                return fields;
            }

            Class superClass = aClass.getSuperclass();
            int i = 0;
            // The counter stops after numberOfClasses superclasses. Because i starts at 0 and only
            // grows, -1 never matches and the walk runs to the top of the hierarchy; with 2, only
            // the parent and grandparent are added.
            while (superClass != null && i != numberOfClasses) {
                try {
                    declaredFields = superClass.getDeclaredFields();
                    // Each merge copies into a new array, appending this superclass's fields after
                    // those gathered so far.
                    Field[] merged = new Field[fields.length + declaredFields.length];
                    System.arraycopy(fields, 0, merged, 0, fields.length);
                    System.arraycopy(declaredFields, 0, merged, fields.length, declaredFields.length);
                    fields = merged;
                } catch (Error ignored) {
                }
                try {
                    publicFields = superClass.getFields();
                    Field[] merged = new Field[fields.length + publicFields.length];
                    System.arraycopy(fields, 0, merged, 0, fields.length);
                    System.arraycopy(publicFields, 0, merged, fields.length, publicFields.length);
                    fields = merged;
                } catch (Error ignored) {
                }

                superClass = superClass.getSuperclass();
                i++;
            }
        }

        return fields;
    }

    /**
     * Returns the first field collectFieldsInto accepts, in search order, or null. The buffer is
     * cleared first so matches from a previous search never leak in.
     */
    public final Field findField(Class<?> clazz, ConfigHolder config) {
        synchronized (ReflectionLock.class) {
            if (fieldBuffer == null) {
                fieldBuffer = new ArrayList<>();
            }
            fieldBuffer.clear();
            collectFieldsInto(clazz, config, fieldBuffer);
            if (fieldBuffer.isEmpty()) {
                return null;
            } else {
                return fieldBuffer.get(0);
            }
        }
    }

    /**
     * Searches the class for a field whose type matches wantedType, exactly or by assignability
     * depending on the filter's exactType, reusing the instance filter.
     */
    public final Field findFieldByType(Class<?> type, Class<?> wantedType) {
        // Holding this lock through findField keeps another caller from changing filter.type
        // mid-search; findField re-enters the same lock.
        synchronized (ReflectionLock.class) {
            if (filter == null) {
                filter = new ConfigHolder();
            }
            ConfigHolder config = filter;
            config.type = wantedType;

            return findField(type, config);
        }
    }

    /**
     * Fills the destination with matches. The shared state is reset from config on each call, and
     * the FieldSearcher class lock keeps concurrent searches from sharing one skip count.
     */
    public final void collectFieldsInto(Class<?> clazz, ConfigHolder config, ArrayList<Field> fieldsDestination) {
        synchronized (FieldSearcher.class) {
            if (state == null) {
                state = new FieldSearchState();
            }
            FieldSearchState fieldSearchState = state;
            fieldSearchState.config = config;
            // maxDepth serves as the number of leading matches to skip; e.g. 1 drops the first
            // match and keeps the rest.
            fieldSearchState.remaining = config.maxDepth;

            collectFields(clazz, fieldSearchState, fieldsDestination);
        }
    }

    // adds the matching fields, skipping the first state.remaining matches
    public static void collectFields(Class<?> type, FieldSearchState state, ArrayList<Field> fields) {
        Field[] declaredFields = null;
        ConfigHolder fieldConfig = state.config;
        // Superclass fields are gathered only when the filter enables them, limited to superDepth
        // superclasses; otherwise only this class's own declared fields are scanned.
        if (fieldConfig != null) {
            if (fieldConfig.supersEnabled) {
                declaredFields = getFieldsWithSupers(
                        type,
                        fieldConfig.supersEnabled,
                        fieldConfig.superDepth,
                        null);
            }
        }
        // If listing declared fields throws an Error, public fields are used instead.
        if (declaredFields == null) {
            try {
                declaredFields = type.getDeclaredFields();
            } catch (Error ignored) {
                declaredFields = type.getFields();
            }
        }
        for (Field field : declaredFields) {
            // With no config nothing is added, since every check and the add sit inside this
            // branch.
            if (state.config != null) {
                // All bits of requiredModifiers must be set; e.g. STATIC|FINAL keeps only static
                // final fields.
                if ((field.getModifiers() & state.config.requiredModifiers) != state.config.requiredModifiers) {
                    continue;
                }
                // Any bit of excludedModifiers that is present rejects the field.
                if ((field.getModifiers() & state.config.excludedModifiers) != 0) {
                    continue;
                }
                if (state.config.excludedTypes.contains(field.getType())) {
                    continue;
                }
                // With exactType the field type must equal config.type; otherwise any subtype
                // passes, so type Object accepts every non-primitive field.
                if (state.config.exactType ?
                        !field.getType().equals(state.config.type)
                        : !state.config.type.isAssignableFrom(field.getType())) {
                    continue;
                }
                // Only matches past the skip count are made accessible and added; each earlier
                // match just decrements the count.
                if (state.remaining == 0) {
                    field.setAccessible(true);
                    fields.add(field);
                } else {
                    state.remaining--;
                }
            }
        }
    }
}
