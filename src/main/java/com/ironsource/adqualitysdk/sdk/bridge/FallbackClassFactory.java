/*
 * Compares class names instead of Class identity, because the same class loaded by two class
 * loaders gives two unequal Class objects.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Matches nodes whose value's class, or one of its superclasses, has the class's name (also across class loaders).
public final class FallbackClassFactory implements NodeMatcher {
    public final Class type;

    public FallbackClassFactory(Class type) {
        this.type = type;
    }

    @Override
    public final boolean matches(Node node) {
        Object value = node.getValue();
        // Climbs from the value's class through getSuperclass until it reaches null. A null value
        // starts at null and never matches, and interfaces are never checked.
        for (Class cls = value != null ? value.getClass() : null; cls != null; cls = cls.getSuperclass()) {
            if (cls.getName().equals(type.getName())) {
                return true;
            }
        }
        return false;
    }
}
