/*
 * Implements script-callable helpers that inspect objects by reflection. Each method unpacks its
 * arguments by position with castOrThrow, then delegates to shared services from
 * ComponentRegistry: objectSearcher for string fields and graph searches, and configStore for
 * fields described by a ConfigHolder. Graph searches build a ChainedFilter from the RequestParams,
 * the script state and a path list, wrap it in a QueryState with the request's options, and either
 * take one match (invokeFirst) or every match (collectChildren, mapResults). Field read failures
 * are logged quietly and the method returns what it has so far.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class ReflectionFunctions extends SafeListUtils {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Reads a string field by name, either from a class with no instance or from an object, taking
     * one name or a list of names tried in order.
     */
    public static String resolveString(ArrayList<Object> args) {
        Object value;
        if (args.get(0) instanceof Class) {
            Class<?> targetClass = castOrThrow(args, 0, Class.class);
            String fieldName = castOrThrow(args, 1, String.class);
            // No instance is passed here, only the class and the field name.
            return ComponentRegistry.getInstance().objectSearcher.findStringField(null, targetClass, fieldName);
        } else {

            value = castOrThrow(args, 0, Object.class);

            if (args.get(1) instanceof List) {
                // A List is copied into a JSONArray so optString can turn each element into a
                // string name.
                JSONArray names = new JSONArray(castOrThrow(args, 1, List.class));
                ObjectSearcher searcher = ComponentRegistry.getInstance().objectSearcher;
                for (int i = 0; i < names.length(); i++) {
                    String fieldName = names.optString(i);
                    String found = searcher.findStringField(value, value.getClass(), fieldName);
                    // The first non-null result wins; for names [a, b] where only b resolves, a is
                    // tried first and b's value is returned.
                    if (found != null) return found;
                }
                return null;
            } else if (args.get(1) instanceof JSONArray) {
                JSONArray names = castOrThrow(args, 1, JSONArray.class);
                ObjectSearcher searcher = ComponentRegistry.getInstance().objectSearcher;
                // A null array skips the loop and yields null.
                if (names != null) {
                    for (int i = 0; i < names.length(); i++) {
                        String fieldName = names.optString(i);
                        String found = searcher.findStringField(value, value.getClass(), fieldName);
                        if (found != null) return found;
                    }
                }
                return null;
            } else {
                String fieldName = castOrThrow(args, 1, String.class);
                ObjectSearcher searcher = ComponentRegistry.getInstance().objectSearcher;
                // A single name is looked up directly on the object's runtime class.
                return searcher.findStringField(value, value.getClass(), fieldName);
            }
        }
    }

    /**
     * Returns the value of the first node the search returns, or null when the request params are
     * null or nothing matches.
     */
    public static Object invokeFirst(ParseInput input, ParseState parseState, ArrayList<Object> args) {
        Object root = castOrThrow(args, 0, Object.class);
        RequestParams requestParams = castOrThrow(args, 1, RequestParams.class);
        List<String> paths = getListOrEmpty(args, 2);

        Node result = null;
        if (requestParams != null) {
            ChainedFilter visitor = new ChainedFilter(requestParams, parseState, input, paths);
            // No field filter is passed, so the ChainedFilter alone decides what matches.
            QueryState state = new QueryState(
                    visitor,
                    null,
                    requestParams.options
            );
            result = ComponentRegistry.getInstance().objectSearcher.resolve(root, state);
        }
        return result != null ? result.getValue() : null;
    }

    /**
     * Accepts 2 to 4 arguments: (class or instance, holder), (class, holder, default), (class,
     * instance, holder), (instance, holder, default) or (class, instance, holder, default). For
     * example, (view, holder, 0) looks up the holder's field on view's class and yields 0 when no
     * field is found.
     */
    public static Object readFieldValue(ArrayList<Object> args) {
        Object instance = null;
        Class<?> clazz = null;
        ConfigHolder configHolder = null;
        Object defaultValue = null;

        // Any other argument count leaves the class, instance and holder all null.
        switch (args.size()) {
            case 2:
                if (args.get(0) instanceof Class) {
                    clazz = castOrThrow(args, 0, Class.class);
                } else {
                    instance = castOrThrow(args, 0, Object.class);
                    clazz = instance != null ? instance.getClass() : null;
                }
                configHolder = castOrThrow(args, 1, ConfigHolder.class);
                break;
            case 3:
                 // With three arguments the second one decides the shape: a ConfigHolder means
                 // (class, holder, default), anything else means (class, instance, holder).
                 if (args.get(0) instanceof Class) {
                    clazz = castOrThrow(args, 0, Class.class);
                    if (args.get(1) instanceof ConfigHolder) {
                        configHolder = castOrThrow(args, 1, ConfigHolder.class);
                        defaultValue = castOrThrow(args, 2, Object.class);
                    } else {
                        instance = castOrThrow(args, 1, Object.class);
                        configHolder = castOrThrow(args, 2, ConfigHolder.class);
                    }
                } else {
                     instance = castOrThrow(args, 0, Object.class);
                    clazz = instance != null ? instance.getClass() : null;
                    configHolder = castOrThrow(args, 1, ConfigHolder.class);
                    defaultValue = castOrThrow(args, 2, Object.class);
                }
                break;
            case 4:
                clazz = castOrThrow(args, 0, Class.class);
                instance = castOrThrow(args, 1, Object.class);
                configHolder = castOrThrow(args, 2, ConfigHolder.class);
                defaultValue = castOrThrow(args, 3, Object.class);
                break;
        }

        ObjectSearcher searcher = ComponentRegistry.getInstance().objectSearcher;
        Object value = null;
        try {
             Field field = ComponentRegistry.getInstance().configStore.findField(clazz, configHolder);
            // The default applies only when no field is found; a field that holds null still
            // returns null, and with no instance, field.get(null) reads a static field.
            value = field != null ? field.get(instance) : defaultValue;
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "") + configHolder.name + StringFog.decrypt("", "") + clazz + StringFog.decrypt("", "");
            // After a failure the value stays null, not the default.
            AdQualityLog.errorQuiet(searcher.logTag, message);
        }
        return value;
    }

    /**
     * Takes the same argument shapes as readFieldValue without a default and returns one value for
     * every field the holder matches, in the order configStore lists them.
     */
    public static ArrayList<Object> readFieldValues(ArrayList<Object> args) {
        Object instance = null;
        Class<?> clazz = null;
        ConfigHolder configHolder = null;

        // Any argument count other than 2 or 3 leaves the class and holder null.
        switch (args.size()) {
            case 2:                 if (args.get(0) instanceof Class) {
                    clazz = castOrThrow(args, 0, Class.class);
                } else {
                    instance = castOrThrow(args, 0, Object.class);
                    if (instance != null) {
                        clazz = instance.getClass();
                    }
                }
                configHolder = castOrThrow(args, 1, ConfigHolder.class);
                break;
            case 3:
                 if (args.get(0) instanceof Class) {
                    clazz = castOrThrow(args, 0, Class.class);
                    // With three arguments, a ConfigHolder in second place means (class, holder);
                    // anything else means (class, instance, holder).
                    if (args.get(1) instanceof ConfigHolder) {
                        configHolder = castOrThrow(args, 1, ConfigHolder.class);
                    } else {
                        instance = castOrThrow(args, 1, Object.class);
                        configHolder = castOrThrow(args, 2, ConfigHolder.class);
                    }
                } else {
                     instance = castOrThrow(args, 0, Object.class);
                    clazz = instance != null ? instance.getClass() : null;
                    configHolder = castOrThrow(args, 1, ConfigHolder.class);
                }
                break;
        }

        ObjectSearcher searcher = ComponentRegistry.getInstance().objectSearcher;
        ArrayList<Object> values = new ArrayList<>();
        try {
             FieldSearcher resolver = ComponentRegistry.getInstance().configStore;
            ArrayList<Field> fields = new ArrayList<>();
            // collectFieldsInto fills the list that the loop below then reads in order.
            resolver.collectFieldsInto(clazz, configHolder, fields);
             for (Field field : fields) {
                Object value = field.get(instance);
                values.add(value);
            }
        } catch (Throwable t) {
             String message = StringFog.decrypt("", "") + configHolder.name + StringFog.decrypt("", "") + clazz + StringFog.decrypt("", "");
            // A failure partway keeps the values read before it, so the result can be shorter than
            // the field list.
            AdQualityLog.errorQuiet(searcher.logTag, message);
        }
        return values;
    }

    /**
     * Maps collectChildren's nodes to their values, skipping null nodes but keeping null values.
     */
    public static ArrayList<Object> mapResults(ParseInput input, ParseState parseState, ArrayList<Object> args) {
        ArrayList<Object> results = new ArrayList<>();
        ArrayList<Node> nodes = collectChildren(input, parseState, args);
        for (Node node : nodes) {
            if (node != null) {
                results.add(node.getValue());
            }
        }
        return results;
    }

    /**
     * Builds a SettingsCommandHandler from a class list and a depth; the depth is unboxed, so a
     * null depth argument throws NullPointerException.
     */
    public static SettingsCommandHandler createRange(ArrayList<Object> args) {
        List<String> searchClasses = castOrThrow(args, 0, List.class);
        int maxDepth = castOrThrow(args, 1, Integer.class);
        return new SettingsCommandHandler(searchClasses, maxDepth);
    }

    /**
     * Renders root as text through a LogValueFormatter bounded by the stop classes and the given
     * depth.
     */
    public static String formatTemplate(ArrayList<Object> args) {
        Object root = castOrThrow(args, 0, Object.class);
        List<String> stopClasses = castOrThrow(args, 1, List.class);
        int maxDepth = castOrThrow(args, 2, Integer.class);
        ObjectSearcher searcher = ComponentRegistry.getInstance().objectSearcher;
        LogValueFormatter formatter = new LogValueFormatter(stopClasses, maxDepth);
        return formatter.format(root);
    }

    /**
     * Runs a full search rather than stopping at the first hit, returning every accepted node, or
     * an empty list when the request params are null.
     */
    public static ArrayList<Node> collectChildren(ParseInput input, ParseState parseState, ArrayList<Object> args) {
        Object root = castOrThrow(args, 0, Object.class);
        RequestParams requestParams = castOrThrow(args, 1, RequestParams.class);
        List<String> paths = getListOrEmpty(args, 2);
        if (requestParams != null) {
            ChainedFilter visitor = new ChainedFilter(requestParams, parseState, input, paths);
            QueryState state = new QueryState(visitor,
                    null,
                    requestParams.options
            );
            ObjectSearcher searcher = ComponentRegistry.getInstance().objectSearcher;
            QueryResult result = new QueryResult(state);
            // collectAll makes searchObject keep every match in matchedNodes instead of stopping
            // at the first.
            result.collectAll = true;
            // The search starts at depth 0 with no parent node.
            searcher.searchObject(root, result, 0, null);
            // The copy keeps the returned list apart from the result object's own list.
            return new ArrayList<>(result.matchedNodes);
        }
        return new ArrayList<>();
    }
}
