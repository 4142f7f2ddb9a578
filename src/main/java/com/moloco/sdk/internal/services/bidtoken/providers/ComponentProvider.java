/*
 * Each call may build a fresh value; CompositeBidTokenComponentsProvider casts each result to a
 * map of named values.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

/**
 * Gives one part of the bid token's components, read when asked.
 */
public interface ComponentProvider<T> {

    T provide();
}
