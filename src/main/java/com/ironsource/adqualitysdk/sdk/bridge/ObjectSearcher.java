/*
 * Searches an object graph by reflection for a value that a NodeFilter accepts, walking fields,
 * collections, maps, arrays and weak references depth first. While searching, a PathStack records
 * the fields taken at each level, so a successful path can be cached per query settings and
 * replayed on the next object of the same class before a full search is tried. QueryResult carries
 * the visited set, the matches and the path stack that search and searchObject share, and the
 * QueryOptions depth settings decide which kinds of step are allowed at each depth.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class ObjectSearcher {

    /**
     * Tag for this class's log lines, produced once per instance.
     */
    public final String logTag = StringFog.decrypt("", "");
    /**
     * Maps query settings, with their target class set, to the field path that last led to a
     * match; an entry is replaced after a new success and removed when replaying it fails.
     */
    public final HashMap cache = new HashMap();

    public ObjectSearcher() {
    }

    /**
     * Walks from cls up to, but not including, Object and checks only fields declared as String;
     * the first value, in subclass-first declaration order, that fully matches regex is returned,
     * else null. With obj null only static fields can be read, and the others throw and are
     * skipped.
     */
    public static String findStringField(Object obj, Class cls, String regex) {
        while (cls != null && !cls.equals(Object.class)) {
            ArrayList fields = new ArrayList();
            for (Field field : cls.getDeclaredFields()) {
                if (field.getType().equals(String.class)) {
                    fields.add(field);
                }
            }
            for (Field f : (Field[]) fields.toArray(new Field[0])) {
                f.setAccessible(true);
                try {
                    String value = (String) f.get(obj);
                    // The pattern is compiled again for each field, and matches needs the whole
                    // value to fit, not just a part of it.
                    if (value != null && Pattern.compile(regex).matcher(value).matches()) {
                        return value;
                    }
                } catch (Exception ignore) {
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    /**
     * Copies a collection, array or map into a new list when the matching flag allows it; a map
     * gives its values followed by its keys, so {a=1} gives [1, a]. Primitive arrays are not
     * Object[], so they give null, as do disallowed or other types.
     */
    public static ArrayList toCollection(Object obj, boolean allowCollections, boolean allowMaps, boolean allowArrays) {
        if (obj == null) return null;

        if ((obj instanceof Collection) && allowCollections) {
            return new ArrayList((Collection) obj);
        } else if (obj instanceof Object[] && allowArrays) {
            return new ArrayList(Arrays.asList((Object[]) obj));
        } else if ((obj instanceof Map) && allowMaps) {
            Map map = (Map) obj;
            ArrayList list = new ArrayList(map.values());
            list.addAll(map.keySet());
            return list;
        }
        return null;
    }

    /**
     * Replays a cached PathStack from the given level. At each level the node's value must be a
     * collection, map or array, and an element is followed through that level's fields in order.
     * Once every level has been used, the node reached is the result, and null means the path no
     * longer fits.
     */
    public final Node walkPath(Node node, PathStack pathStack, int index) {
        if (index < pathStack.levels.size()) {
            List fields = (List) pathStack.levels.get(index);
            PathNode curr = (PathNode) node;
            Object value = curr.getValue();
            List items = toCollection(value, true, true, true);
            if (items == null) {
                AdQualityLog.errorQuiet(logTag,
                    StringFog.decrypt("", "") + value.getClass());
                return null;
            }

            for (int k = 0; k < items.size(); k++) {
                Object item = items.get(k);
                try {
                    PathNode newNode = null;
                    // The element's node records its container; for an array, a list copy of the
                    // array serves as the container.
                    if (value instanceof Collection) {
                        newNode = new PathNode((Collection) value, item, curr);
                    } else if (value instanceof Map) {
                        newNode = new PathNode((Map) value, item, curr);
                    } else if (value.getClass().isArray()) {
                        newNode = new PathNode(new ArrayList(Arrays.asList((Object[]) value)), item, curr);
                    }
                    for (int m = 0; m < fields.size(); m++) {
                        Field field = (Field) fields.get(m);
                        boolean isWeak = WeakReference.class.isAssignableFrom(field.getType());
                        // A field of WeakReference type is followed through to its referent; a
                        // cleared reference gives null, and a null holder throws and drops this
                        // element.
                        Object next = isWeak ? ((WeakReference) field.get(item)).get() : field.get(item);
                        PathNode fieldNode = new PathNode(field, item, newNode);
                        item = next;
                        newNode = fieldNode;
                    }
                    // The first element whose fields read without error decides the outcome, since
                    // the recursive result is returned whether or not it is null.
                    if (newNode != null) {
                        return walkPath(newNode, pathStack, index + 1);
                    }
                } catch (Exception ignore) {
                }
            }
            return null;
        }
        return node;
    }

    /**
     * Examines one node. It tests the node against the filter at allowed depths, then prefers to
     * descend into a live weak referent, then an allowed object's fields, then a container's
     * elements. It returns the first accepted node or null, and in collect-all mode it records
     * each match as it goes.
     */
    public final Node search(PathNode pathNode, QueryResult queryResult, int depth) {
        Object obj = pathNode.getValue();

        // Values already visited or already matched are cut off here, which stops cycles and
        // duplicate matches.
        if (queryResult.visited.contains(obj) || queryResult.matchedObjects.contains(obj)) return null;
        boolean matchesDepth = QueryState.isDepthEnabled(depth, queryResult.state.settings.matchDepth);
        if (matchesDepth) {
            NodeFilter filter = queryResult.state.filter;
            boolean accepted;
            try {
                // An exception in the filter counts as a rejection, so one bad node cannot end the
                // whole search.
                accepted = filter.test(pathNode);
            } catch (Exception e) {
                accepted = false;
            }
            if (accepted) {
                // In collect-all mode the match is recorded but still returned; callers keep
                // looping because they stop early only when collectAll is false.
                if (queryResult.collectAll) {
                    queryResult.matchedNodes.add(pathNode);
                    queryResult.matchedObjects.add(obj);
                }
                return pathNode;
            }
        }

        if (obj instanceof WeakReference) {
            Object value = ((WeakReference) obj).get();
            if (value != null) {
                matchesDepth = QueryState.isDepthEnabled(depth, queryResult.state.settings.weakRefDepth);
                if (matchesDepth) {
                    Object weakValue = ((WeakReference) obj).get();
                    List searchClasses = queryResult.state.settings.searchClasses;
                    if (weakValue != null && ReflectionHelper.isAllowedClass(weakValue.getClass(), searchClasses)) {
                        return searchObject(((WeakReference) obj).get(),
                            queryResult, depth + 1, pathNode);
                    }
                }
            }
        }

        List classList = queryResult.state.settings.searchClasses;
        // An object of an allowed class is searched one level deeper, field by field, and that
        // result ends this call even when it is null.
        if (obj != null && ReflectionHelper.isAllowedClass(obj.getClass(), classList)) {
            return searchObject(obj, queryResult, depth + 1, pathNode);
        }

        // Containers are marked visited here only when the setting asks for it; plain objects are
        // marked inside searchObject.
        if (queryResult.state.settings.trackVisited && obj != null) {
            queryResult.visited.add(obj);
        }

        QueryState state = queryResult.state;
        QueryOptions settings = state.settings;
        // Each container kind is unwrapped only at depths its own setting enables, and elements
        // stay at the same depth, so only field steps make the search deeper.
        List collection = toCollection(obj, QueryState.isDepthEnabled(depth, settings.collectionDepth), QueryState.isDepthEnabled(depth, state.settings.mapDepth), QueryState.isDepthEnabled(depth, state.settings.arrayDepth));
        PathStack pathStack = queryResult.pathStack;
        Node result = null;
        if (collection != null) {
            for (int i = 0; i < collection.size(); i++) {
                Object element = collection.get(i);
                PathNode collectionNode = null;
                if (obj instanceof Collection) {
                    collectionNode = new PathNode((Collection) obj, element, pathNode);
                } else if (obj instanceof Map) {
                    collectionNode = new PathNode((Map) obj, element, pathNode);
                } else if (obj.getClass().isArray()) {
                    collectionNode = new PathNode(new ArrayList(Arrays.asList((Object[]) obj)), element, pathNode);
                }
                // Each element pushes a fresh empty level so that fields taken inside it are
                // recorded apart; on an early return the level stays in the stack as part of the
                // path, and otherwise it is popped again.
                pathStack.current++;
                pathStack.levels.add(pathStack.current, new ArrayList());
                result = search(collectionNode, queryResult, depth);
                if (result != null && !queryResult.collectAll) {
                    return result;
                }
                pathStack.levels.remove(pathStack.current);
                pathStack.current--;
            }
        }
        return result;
    }

    /**
     * Searches the fields of one object. It stops at maxDepth or on a null or visited object, and
     * does not enter an Activity below the root. Fields come either from the field filter through
     * FieldSearcher or from the class plus up to superclassLimit superclasses. Each field is
     * pushed on the current path level, searched, and removed if it led nowhere.
     */
    public final Node searchObject(Object obj, QueryResult queryResult, int depth, PathNode parent) {
        if (depth != queryResult.state.settings.maxDepth && obj != null && !queryResult.visited.contains(obj)) {
            if (depth > 0 && (obj instanceof Activity)) {
                return null;
            }
            // Marking the object before its fields are read stops self-references from looping
            // back into it.
            queryResult.visited.add(obj);
            try {
                FieldFilter fieldFilter = queryResult.state.fieldFilter;
                Field[] fields;
                if (fieldFilter != null) {
                    FieldSearcher provider = ComponentRegistry.getInstance().configStore;
                    List filters = fieldFilter.filters;
                    fields = FieldSearcher.getFieldsWithSupers(obj.getClass(), true, -1, filters);
                } else {
                    Class<?> clazz = obj.getClass();
                    int superclassLimit = 0;
                    QueryState state = queryResult.state;
                    // When superclass search is off at this depth the limit stays 0, so only the
                    // object's own declared fields are used; a limit of 2 adds the parent's and
                    // grandparent's fields after the subclass's own.
                    if (QueryState.isDepthEnabled(depth, state.settings.superclassDepth)) {
                        QueryOptions settings = state.settings;
                        superclassLimit = settings.superclassLimit;
                    }
                    fields = clazz.getDeclaredFields();
                    int level = 0;
                    // Stops early if the hierarchy runs out; a negative limit never equals level,
                    // so the loop climbs to the top of the hierarchy.
                    while (clazz != null && level != superclassLimit) {
                        clazz = clazz.getSuperclass();
                        if (clazz != null) {
                            Field[] superFields = clazz.getDeclaredFields();
                            String key = ReflectionHelper.logTag;
                            int totalLength = fields.length + superFields.length;
                            Field[] combined = new Field[totalLength];
                            System.arraycopy(fields, 0, combined, 0, fields.length);
                            System.arraycopy(superFields, 0, combined, fields.length, superFields.length);
                            fields = combined;
                        }
                        level++;
                    }
                }

                PathStack pathStack = queryResult.pathStack;
                int length = fields.length;
                for (int idx = 0; idx < length; idx++) {
                    Field f = fields[idx];
                    f.setAccessible(true);
                    ((List) pathStack.levels.get(pathStack.current)).add(f);
                    PathNode pathNode = new PathNode(f, obj, parent);
                    Node nodeResult = search(pathNode, queryResult, depth);
                    if (nodeResult != null && !queryResult.collectAll) {
                        return nodeResult;
                    }

                    List currentList = (List) pathStack.levels.get(pathStack.current);
                    // Removal uses equality, so the field added above is taken off when this
                    // branch finds nothing.
                    currentList.remove(f);
                }
            } catch (Throwable throwable) {
                // Any failure, including an Error, is logged, and the object yields no result.
                String tag = logTag;
                AdQualityLog.errorWithThrowable(tag, tag, StringFog.decrypt("", ""), throwable, null, false);
            }
            return null;
        }
        return null;
    }

    /**
     * Finds the node for obj. It first replays the path cached for these settings and this class,
     * and returns the end node if the filter still accepts it. Otherwise it drops the cache entry
     * and runs a full search from obj, caching the new path on success. Timing and visit counts
     * are logged through logResult in every outcome.
     */
    public final Node resolve(Object obj, QueryState queryState) {
        long startTime = System.currentTimeMillis();
        Class clazz = obj.getClass();
        QueryOptions key = queryState.settings;
        // The settings object, with targetClass set to the object's class, is the cache key, so a
        // path is reused only for the same settings and class.
        key.targetClass = clazz;
        PathStack pathStack = (PathStack) cache.get(key);

        if (pathStack != null) {
            Node cachedNode;
            try {
                Object currentObj = obj;
                PathNode root = null;
                // Level 0 is the chain of fields starting at obj itself and is replayed directly
                // here; walkPath takes over from level 1 for the container steps.
                List queue = (List) pathStack.levels.get(0);
                for (int i = 0; i < queue.size(); i++) {
                    Field field = (Field) queue.get(i);
                    boolean isWeak = WeakReference.class.isAssignableFrom(field.getType());
                    Object nextObj = isWeak ? ((WeakReference) field.get(currentObj)).get() : field.get(currentObj);
                    // The first node has a null parent, and each later field node is chained after
                    // the one before it.
                    PathNode pathNode = new PathNode(field, currentObj, root);
                    root = pathNode;
                    currentObj = nextObj;
                }
                cachedNode = walkPath(root, pathStack, 1);
            } catch (Exception e) {
                String tag = logTag;
                AdQualityLog.errorWithThrowable(tag, tag, StringFog.decrypt("", ""), e, null, false);
                cachedNode = null;
            }
            if (cachedNode != null) {
                NodeFilter filter = queryState.filter;
                boolean success;
                try {
                    // The replayed end node must pass the filter again, because the object graph
                    // may have changed since the path was cached.
                    success = filter.test(cachedNode);
                } catch (Exception e) {
                    success = false;
                }
                if (success) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringFog.decrypt("", ""));
                    long elapsed = System.currentTimeMillis() - startTime;
                    sb.append(elapsed);
                    logResult(cachedNode, obj, TextJoiner.join("", "", sb));
                    return cachedNode;
                }
            }

            StringBuilder errorMsg = new StringBuilder();
            errorMsg.append(obj);
            errorMsg.append(StringFog.decrypt("", ""));
            AdQualityLog.errorQuiet(logTag, errorMsg.toString());
            // A stale path is removed before the full search so that a fresh one can be stored.
            cache.remove(key);
        }

        QueryResult queryResult = new QueryResult(queryState);
        // A new QueryResult gives the full search its own visited set and path stack, and that
        // path stack is what gets cached.
        Node resultNode = searchObject(obj, queryResult, 0, null);
        if (resultNode != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringFog.decrypt("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            sb.append(elapsed);
            sb.append(StringFog.decrypt("", ""));
            int resultCount = queryResult.visited.size();
            sb.append(resultCount);
            logResult(resultNode, obj, TextJoiner.join("", "", sb));
            cache.put(key, queryResult.pathStack);
            return resultNode;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        long elapsed = System.currentTimeMillis() - startTime;
        sb.append(elapsed);
        sb.append(StringFog.decrypt("", ""));
        int resultCount = queryResult.visited.size();
        sb.append(resultCount);
        logResult(null, obj, TextJoiner.join("", "", sb));
        return null;
    }

    /**
     * Logs through debugOnly; with a node, the message adds the value found, and without one it
     * holds just the object and the timing text.
     */
    public final void logResult(Node node, Object obj, String message) {
        if (node != null) {
            StringBuilder sb = TextAppender.append("", "", new StringBuilder().append(obj), message);
            sb.append(StringFog.decrypt("", ""));
            sb.append(((PathNode) node).getValue());
            AdQualityLog.debugOnly(logTag, sb.toString());
        } else {
            AdQualityLog.debugOnly(logTag, obj + StringFog.decrypt("", "") + message);
        }
    }
}
