/*
 * Static helpers called with an argument list, each reading typed entries through the inherited
 * castOrThrow and delegating to StringUtils or to the shared ObjectSearcher. The string helpers
 * accept either one pattern or a list of patterns. queryNodes runs an object-graph search and
 * returns the nodes it collected.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class QueryFunctions extends SafeListUtils {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static int compareVersions(ArrayList list) {
        final String a = castOrThrow(list, 0, String.class);
        final String b = castOrThrow(list, 1, String.class);
        return StringUtils.compareVersions(a, b);
    }

    public static boolean isNonEmpty(ArrayList list) {
        final String a = castOrThrow(list, 0, String.class);
        return StringUtils.isGzipBase64(a);
    }

    public static String findMatch(ArrayList list) {
        final String target = castOrThrow(list, 0, String.class);
        // The third argument is optional and defaults to true when only two are given.
        final boolean regex = list.size() > 2
                ? castOrThrow(list, 2, Boolean.class)
                : true;
        // A String second argument is used as a single pattern. Otherwise it must be a List, which
        // is wrapped in a JSONArray and tried in order; the first non-null match is returned, and
        // null comes back when nothing matches or the list is empty.
        if (list.get(1) instanceof String) {
            final String pattern = castOrThrow(list, 1, String.class);
            return StringUtils.findFirstMatch(target, pattern, regex);
        }
        final JSONArray patterns = new JSONArray(castOrThrow(list, 1, List.class));
        for (int i = 0; i < patterns.length(); i++) {
            final String result = StringUtils.findFirstMatch(target, patterns.optString(i), regex);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public static ArrayList queryNodes(ArrayList list) {
        final Object root = castOrThrow(list, 0, Object.class);
        final List searchClasses = castOrThrow(list, 1, List.class);
        final int maxDepth = castOrThrow(list, 2, Integer.class);
        final ObjectSearcher searcher = ComponentRegistry.getInstance().objectSearcher;
        final QueryCollector collector = new QueryCollector();
        final QueryState query = new QueryState(collector, null, new QueryOptions());
        final QueryOptions options = query.settings;
        // All four depth limits are set to -1 and the collector also serves as the filter; only
        // searchClasses and maxDepth come from the caller.
        options.matchDepth = -1;
        options.collectionDepth = -1;
        options.mapDepth = -1;
        options.arrayDepth = -1;
        query.filter = collector;
        query.fieldFilter = null;
        options.searchClasses = searchClasses;
        options.maxDepth = maxDepth;
        options.collectorClass = collector.getClass();
        options.targetClass = null;

        final QueryResult result = new QueryResult(query);
        result.collectAll = true;
        // The search starts at depth 0 from the root, and the matched nodes are then copied into a
        // new list for the caller.
        searcher.searchObject(root, result, 0, null);
        return new ArrayList(result.matchedNodes);
    }

    public static ArrayList queryAll(ArrayList list) {
        final String target = castOrThrow(list, 0, String.class);
        // Unlike findMatch, this always passes false as the flag and concatenates the matches from
        // every pattern, so matches repeated across patterns are kept and an empty list gives an
        // empty result.
        if (list.get(1) instanceof String) {
            final String value = castOrThrow(list, 1, String.class);
            return StringUtils.findMatches(target, value, false);
        }
        final JSONArray patterns = new JSONArray(castOrThrow(list, 1, List.class));
        final ArrayList results = new ArrayList();
        for (int i = 0; i < patterns.length(); i++) {
            final ArrayList result = StringUtils.findMatches(target, patterns.optString(i), false);
            results.addAll(result);
        }
        return results;
    }

    public static String normalize(ArrayList list) {
        final String a = castOrThrow(list, 0, String.class);
        return StringUtils.decompressBase64(a);
    }
}
