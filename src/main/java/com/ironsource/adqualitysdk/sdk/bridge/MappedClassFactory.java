/*
 * Looks only at the map's values, never its keys; a node whose value is not a Map never matches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

// Matches nodes whose value is a map holding an instance of the class.
public final class MappedClassFactory implements NodeMatcher {
    public final Class type;

    public MappedClassFactory(Class type) {
        this.type = type;
    }

    @Override
    public final boolean matches(Node node) {
        Object value = node.getValue();
        if (!(value instanceof Map)) {
            return false;
        }
        for (Object item : ((Map) value).values()) {
            // isInstance also accepts subclasses and returns false for null entries; the scan
            // stops at the first hit.
            if (type.isInstance(item)) {
                return true;
            }
        }
        return false;
    }
}
