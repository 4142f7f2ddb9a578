/*
 * Copies the given map's entries when it is built and keeps the host and FunctionContext beside
 * them. Later changes to the source map do not reach the copy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/** A copy of a network's map that the script can hand back in its place. */
public final class MapObject extends HashMap {
    public final MapFactoryHost host;
    public final FunctionContext context;

    public MapObject(MapFactoryHost host, Map entries, FunctionContext context) {
        super(entries);
        this.host = host;
        this.context = context;
    }
}
