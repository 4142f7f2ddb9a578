/*
 * Abstract; the replaced listener is final and may be null, since the constructor does not check
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A wrapper put in a player's listener field; it keeps the listener it replaced.
public abstract class BaseListener {
    public final Object listener;

    public BaseListener(Object listener) {
        this.listener = listener;
    }
}
