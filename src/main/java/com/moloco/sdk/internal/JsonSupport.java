/*
 * getJson always returns the same Json.Default instance from a static field; the private
 * constructor prevents instances.
 */
package com.moloco.sdk.internal;

import kotlinx.serialization.json.Json;

/**
 * The SDK's one shared Json instance.
 */
public final class JsonSupport {

    private static final Json json = Json.Default;

    private JsonSupport() {
    }

    public static final Json getJson() {
        return json;
    }
}
