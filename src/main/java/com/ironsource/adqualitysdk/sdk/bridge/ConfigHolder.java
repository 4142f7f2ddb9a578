/*
 * The defaults accept any field: type Object with no exact match, no modifier rules, no
 * exclusions, and superclasses off with an unlimited depth of -1.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;

// A field filter: the wanted type (exactly or any subtype), the modifiers a field must have and
// must not have, excluded types, whether superclasses are searched (how many, -1 for all) and how
// many matches to skip.
public final class ConfigHolder {
    public Class type = Object.class;
    public boolean exactType;
    public int requiredModifiers;
    public int excludedModifiers;
    public final HashSet<Class> excludedTypes = new HashSet<>();
    public boolean supersEnabled;
    public int superDepth = -1;
    public int maxDepth;
    public String name;

    // Names the filter after its type, for the messages about fields it did not find
    public final void build() {
        // build must run after type is set, since the name copies the type's name at that moment.
        name = type.getName();
    }
}
