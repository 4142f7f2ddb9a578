/*
 * Groups the parameters of an ad request match into one value object. equals and hashCode both
 * compare the same fourteen fields, so two keys with equal field values act as the same key in
 * hash-based collections. All fields are public and mutable, so a key must not be changed while it
 * sits in a HashMap or HashSet, because its hash would then no longer match its bucket.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class AdRequestKey {
    public Class<?> adapterClass;
    public FunctionSpec handler;
    public int height = -1;
    public Class<?> targetClass;
    public List<Object> segments;
    public int width;
    /**
     * The -1 defaults for height, depth, priority and index, and the Integer.MAX_VALUE defaults
     * for minRank, maxRank and limit, take part in equals and hashCode like any set value. A fresh
     * key therefore only equals another key that has the same defaults.
     */
    public int depth = -1;
    public int priority = -1;
    public int index = -1;
    public int minRank = Integer.MAX_VALUE;
    public int maxRank = Integer.MAX_VALUE;
    public int limit = Integer.MAX_VALUE;
    public boolean enabled = true;
    public Class<?> providerClass;

    public AdRequestKey() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        boolean result;
        // Uses an exact class comparison. A null argument or an object of any other class gives
        // false.
        if (obj != null && this.getClass() == obj.getClass()) {
            AdRequestKey other = (AdRequestKey) obj;

            if (this.width != other.width) {
                result = false;
            } else if (this.height != other.height) {
                result = false;
            } else if (this.depth != other.depth) {
                result = false;
            } else if (this.priority != other.priority) {
                result = false;
            } else if (this.index != other.index) {
                result = false;
            } else if (this.minRank != other.minRank) {
                result = false;
            } else if (this.maxRank != other.maxRank) {
                result = false;
            } else if (this.limit != other.limit) {
                result = false;
            } else if (this.enabled != other.enabled) {
                result = false;
            } else if (this.providerClass != null ? !this.providerClass.equals(other.providerClass) : other.providerClass != null) {
                result = false;
            } else if (this.adapterClass != null ? !this.adapterClass.equals(other.adapterClass) : other.adapterClass != null) {
                result = false;
            } else if (this.targetClass != null ? !this.targetClass.equals(other.targetClass) : other.targetClass != null) {
                result = false;
            } else if (this.segments != null ? !this.segments.equals(other.segments) : other.segments != null) {
                result = false;
            } else {
                result = this.handler != null ? this.handler.equals(other.handler) : other.handler == null;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Null object fields add 0 to the hash. This keeps hashCode consistent with the null
        // handling in equals.
        int providerHash = this.providerClass != null ? this.providerClass.hashCode() : 0;
        int adapterHash = this.adapterClass != null ? this.adapterClass.hashCode() : 0;
        int targetHash = this.targetClass != null ? this.targetClass.hashCode() : 0;
        int segmentsHash = this.segments != null ? this.segments.hashCode() : 0;

        // Each field is folded in as hash*31 + value, and int overflow wraps silently. For
        // example, with providerHash 1, adapterHash 2 and targetHash 0, the hash goes 1, then 33,
        // then 1023. The fold order differs from the order in equals, which does not affect
        // consistency.
        int hash = providerHash;
        hash = hash * 31 + adapterHash;
        hash = hash * 31 + targetHash;
        hash = hash * 31 + segmentsHash;

        hash = hash * 31 + this.width;
        hash = hash * 31 + this.height;
        hash = hash * 31 + this.depth;
        hash = hash * 31 + this.priority;
        hash = hash * 31 + this.index;
        hash = hash * 31 + this.minRank;
        hash = hash * 31 + this.maxRank;
        hash = hash * 31 + this.limit;
        int enabledInt = this.enabled ? 1 : 0;
        hash = hash * 31 + enabledInt;
        hash = hash * 31 + (this.handler != null ? this.handler.hashCode() : 0);

        return hash;
    }
}
