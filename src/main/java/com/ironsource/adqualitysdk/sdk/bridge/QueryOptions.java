/*
 * Holds the limits of an object graph search. equals and hashCode compare all twelve settings
 * through one array, so two options objects with the same settings are interchangeable as map
 * keys. Changing a field after the object is used as a key changes its hash.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;

// Settings of an object graph search. Each depth setting is the depth from which that step is
// taken: -1 takes it everywhere, Integer.MAX_VALUE never. They also key the cache of found paths.
public final class QueryOptions {
    /**
     * Combined with isDepthEnabled, a depth setting of 2 enables its step at depth 2 and deeper
     * but not at depth 1.
     */
    public int matchDepth = -1;
    public int weakRefDepth = Integer.MAX_VALUE;
    public int collectionDepth = Integer.MAX_VALUE;
    public int mapDepth = Integer.MAX_VALUE;
    public int arrayDepth = Integer.MAX_VALUE;
    public int superclassDepth = Integer.MAX_VALUE;
    public int superclassLimit = 0;
    public int maxDepth = -1;
    public boolean trackVisited;
    public List searchClasses;
    public Class collectorClass;
    public Class targetClass;

    private Object[] key() {
        return new Object[]{matchDepth, weakRefDepth, collectionDepth, mapDepth, arrayDepth, superclassDepth,
                superclassLimit, maxDepth, trackVisited, searchClasses, collectorClass, targetClass};
    }

    @Override
    public final boolean equals(Object o) {
        // Arrays.equals compares searchClasses with List.equals, so equal contents match even when
        // the lists are different objects.
        return o instanceof QueryOptions && Arrays.equals(key(), ((QueryOptions) o).key());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(key());
    }
}
