/*
 * Holds a byte depth, fixed at construction, for block statements built on Expression.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A statement that holds others, written indented by its depth.
public abstract class NodeBase extends Expression {
    public final byte depth;

    public NodeBase(byte depth) {
        this.depth = depth;
    }
}
