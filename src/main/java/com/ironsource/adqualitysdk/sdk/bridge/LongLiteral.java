/*
 * Literal node wrapping a Long; it adds nothing beyond ValueLiteral.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class LongLiteral extends ValueLiteral {

    public LongLiteral(Long value) {
        super(value);
    }
}
