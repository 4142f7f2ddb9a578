/*
 * Callers get a generic JsonElement tree from the raw string, not typed objects.
 */
package com.moloco.sdk.internal.ortb;

import kotlinx.serialization.json.JsonElement;

/**
 * Reads the OpenRTB payloads of the bid responses.
 */
public interface OrtbSerializer {

    JsonElement parse(String ortb);
}
