/*
 * Holds one FieldSearcher and one ObjectSearcher behind a lazily created singleton. reset clears
 * the instance, so the next getInstance builds a fresh registry with new searchers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ComponentRegistry {
    public static ComponentRegistry instance;
    public final FieldSearcher configStore = new FieldSearcher();
    public final ObjectSearcher objectSearcher = new ObjectSearcher();

    /**
     * Callers that kept a reference to the old registry go on using its searchers.
     */
    public static synchronized void reset() {
        instance = null;
    }

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            instance = new ComponentRegistry();
        }
        return instance;
    }
}
