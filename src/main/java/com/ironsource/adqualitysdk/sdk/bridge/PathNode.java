/*
 * Represents one step of a reflective walk through an object graph, linked to the step before it
 * through parent. Collection and map steps keep the item itself. Field steps keep the owning
 * object and the Field and read the field only when getValue is called, unwrapping a WeakReference
 * to its referent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

// A step of a search: an item of a collection or map, or a field of an object.
public final class PathNode implements Node {
    public final Object container;
    public final Object item;
    public final Field field;
    public final PathNode parent;

    public PathNode(Collection container, Object item, PathNode parent) {
        this((Object) container, item, null, parent);
    }

    public PathNode(Map container, Object item, PathNode parent) {
        this((Object) container, item, null, parent);
    }

    public PathNode(Field field, Object owner, PathNode parent) {
        this(owner, null, field, parent);
    }

    private PathNode(Object container, Object item, Field field, PathNode parent) {
        this.container = container;
        this.item = item;
        this.field = field;
        this.parent = parent;
    }

    @Override
    public final Object getValue() {
        if (field == null) {
            return item;
        }
        try {
            Object value = field.get(container);
            // A cleared WeakReference yields null, the same as an unset field.
            return value instanceof WeakReference ? ((WeakReference) value).get() : value;
        } catch (IllegalAccessException e) {
            // An inaccessible field reads as null instead of failing the walk.
            return null;
        }
    }
}
