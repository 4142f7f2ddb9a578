/*
 * A literal node whose value is held as an Integer by ValueLiteral.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IntegerLiteral extends ValueLiteral {

    public IntegerLiteral(Integer value) {
        super(value);
    }
}
