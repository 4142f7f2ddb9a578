/*
 * parse hands the whole string to the stored Json instance and returns the element tree it builds.
 */
package com.moloco.sdk.internal.ortb;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/**
 * OrtbSerializer over a kotlinx Json instance.
 */
public final class JsonOrtbSerializer implements OrtbSerializer {

    private final Json json;

    public JsonOrtbSerializer(Json json) {
        this.json = json;
    }

    public final Json getJson() {
        return this.json;
    }

    @Override
    public final JsonElement parse(String ortb) {
        // parseToJsonElement throws a SerializationException on malformed JSON, and nothing here
        // catches it.
        return this.json.parseToJsonElement(ortb);
    }
}
