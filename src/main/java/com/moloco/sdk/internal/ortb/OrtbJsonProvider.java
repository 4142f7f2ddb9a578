/*
 * Creates one shared JSON-backed serializer on first use and returns that same instance on every
 * later request.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.JsonSupport;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds a lazily created shared serializer instance.
 */
public final class OrtbJsonProvider {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still run
     * createSerializer only once.
     */
    public static final Lazy<OrtbSerializer> serializerInstance$delegate = LazyKt.lazy(OrtbJsonProvider::createSerializer);

    public OrtbJsonProvider() {
    }

    /**
     * Delegates to getDefaultInstance, so both getters return the same object.
     */
    public static final OrtbSerializer getInstance() {
        return getDefaultInstance();
    }

    public static final JsonOrtbSerializer createSerializer() {
        return new JsonOrtbSerializer(JsonSupport.getJson());
    }

    public static final OrtbSerializer getDefaultInstance() {
        return serializerInstance$delegate.getValue();
    }
}
