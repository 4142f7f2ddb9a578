/*
 * provide merges every provider's map into one LinkedHashMap and wraps the result in
 * BidTokenComponents.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks each provider in list order and puts their parts together. Each part is a map of named
 * values.
 */
public final class CompositeBidTokenComponentsProvider implements BidTokenComponentsProvider {

    private final List<? extends ComponentProvider> providers;

    public CompositeBidTokenComponentsProvider(List<? extends ComponentProvider> providers) {
        this.providers = providers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final BidTokenComponents provide() {
        Map<String, Object> values = new LinkedHashMap<>();
        for (ComponentProvider provider : this.providers) {
            // On a duplicate name the later provider's value wins, but the key keeps its first
            // position. A result that is not a Map fails the cast, and any exception stops the
            // whole provide.
            values.putAll((Map<String, Object>)provider.provide());
        }
        return new BidTokenComponents(values);
    }
}
