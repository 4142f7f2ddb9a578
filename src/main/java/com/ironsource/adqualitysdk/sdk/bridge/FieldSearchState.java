/*
 * Both fields are public and mutable, with no locking of their own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A field search under way: its filter and how many matches are still to be skipped.
public final class FieldSearchState {
    public ConfigHolder config;
    public int remaining;
}
