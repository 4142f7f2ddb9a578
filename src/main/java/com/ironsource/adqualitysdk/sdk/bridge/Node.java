/*
 * Search results and path steps are all read through this one accessor for the value reached.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A place reached while searching an object graph (a field of an object, an item of a collection).
public interface Node {
    Object getValue();
}
