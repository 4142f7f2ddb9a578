/*
 * Starts with one empty list, so level 0 exists before any field is recorded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// The fields a search went through, one list per level of the object graph.
public final class PathStack {
    public final ArrayList levels = new ArrayList();
    public int current;

    public PathStack() {
        levels.add(new ArrayList());
    }
}
