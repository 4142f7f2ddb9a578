/*
 * Value key for the reflective method cache: a target class, a method name and a list of argument
 * types, compared field by field so that equal lookups share one cache entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class MethodCacheKey {
    public final Class targetClass;
    public final String methodName;
    public final ArrayList paramTypes;

    /**
     * A Class target is used as is, and any other object is replaced by its runtime class; a null
     * target throws NullPointerException.
     */
    public MethodCacheKey(Object target, String name, ArrayList types) {
        if (target instanceof Class) {
            this.targetClass = (Class)target;
        } else {
            this.targetClass = target.getClass();
        }

        this.methodName = name;
        this.paramTypes = types;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && MethodCacheKey.class == other.getClass()) {
            MethodCacheKey key = (MethodCacheKey)other;
            if (!this.targetClass.equals(key.targetClass)) {
                return false;
            } else if (!this.methodName.equals(key.methodName)) {
                return false;
            } else {
                return this.paramTypes.equals(key.paramTypes);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int classHash = this.targetClass.hashCode();
        // Standard 31-based combination, e.g. hashes 2, 3 and 5 give (2*31+3)*31+5 = 2020; the
        // list hash depends on element order.
        return (classHash * 31 + this.methodName.hashCode()) * 31 + this.paramTypes.hashCode();
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + StringFog.decrypt("", "") + this.targetClass + StringFog.decrypt("", "") + this.methodName + '\'' + StringFog.decrypt("", "") + this.paramTypes + '}';
    }
}
