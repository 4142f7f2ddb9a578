/*
 * Has no members, and the private constructor stops anyone from making an instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The lock the field searches and the media player hooks share.
public final class ReflectionLock {
    private ReflectionLock() {
    }
}
