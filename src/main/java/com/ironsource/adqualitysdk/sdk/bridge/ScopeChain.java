/*
 * Links class definitions into a parent chain for name lookup. The find methods walk outward from
 * this scope and return the first match, so a name in a nearer scope shadows the same name further
 * out. The collect methods concatenate lists nearest-first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class ScopeChain {
    public final ClassInfo classDef;
    public final ScopeChain parent;

    public ScopeChain(ClassInfo classDef, ScopeChain parent) {
        this.classDef = classDef;
        this.parent = parent;
    }

    /**
     * Walks the chain iteratively; returns null when no scope defines the name, and a key mapped
     * to null counts as absent.
     */
    public FunctionSpec findMethod(String name) {
        ScopeChain scope = this;
        while (scope != null) {
            FunctionSpec method = (FunctionSpec) scope.classDef.methodsByName.get(name);
            if (method != null) {
                return method;
            }
            scope = scope.parent;
        }
        return null;
    }

    /**
     * This scope's methods come first, then each parent's, recursively. Same-named entries are all
     * kept: a child and a parent that both define run yield two entries.
     */
    public ArrayList collectMethods() {
        ArrayList result = new ArrayList(classDef.methods);
        if (parent != null) {
            result.addAll(parent.collectMethods());
        }
        return result;
    }

    /**
     * Same shadowing walk as findMethod, but over fields, so the nearest definition of a field
     * name wins.
     */
    public ResolvedField findField(String name) {
        ScopeChain scope = this;
        while (scope != null) {
            ResolvedField field = (ResolvedField) scope.classDef.fieldsByName.get(name);
            if (field != null) {
                return field;
            }
            scope = scope.parent;
        }
        return null;
    }

    public ArrayList collectFields() {
        ArrayList result = new ArrayList(classDef.fields);
        if (parent != null) {
            result.addAll(parent.collectFields());
        }
        return result;
    }
}
