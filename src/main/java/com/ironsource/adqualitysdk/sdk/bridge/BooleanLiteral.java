/*
 * A literal node whose value is a fixed Boolean, kept by ValueLiteral.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BooleanLiteral extends ValueLiteral {

    public BooleanLiteral(Boolean value) {
        super(value);
    }
}
