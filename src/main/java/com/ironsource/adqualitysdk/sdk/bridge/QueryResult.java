/*
 * Carries the mutable state of one search run next to its QueryState. The visited and matched sets
 * compare by identity, so two equal but distinct objects are each visited and matched, and cycles
 * are cut by reference.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

// What a search has seen and found so far: the first match, or every match when it collects all.
public final class QueryResult {
    public final QueryState state;
    public final Set visited = Collections.newSetFromMap(new IdentityHashMap());
    public final Set matchedObjects = Collections.newSetFromMap(new IdentityHashMap());
    public final ArrayList<Node> matchedNodes = new ArrayList<>();
    public final PathStack pathStack = new PathStack();
    public boolean collectAll;

    public QueryResult(QueryState state) {
        this.state = state;
    }
}
