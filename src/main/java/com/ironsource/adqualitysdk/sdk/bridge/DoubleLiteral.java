/*
 * Literal node holding a Double value, which is stored by the ValueLiteral base.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DoubleLiteral extends ValueLiteral {

    public DoubleLiteral(Double value) {
        super(value);
    }
}
