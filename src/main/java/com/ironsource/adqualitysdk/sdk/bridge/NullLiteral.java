/*
 * The script's null value: a literal holding null, with one shared instance so no new objects are
 * needed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class NullLiteral extends ValueLiteral {
    public static final NullLiteral instance = new NullLiteral();

    public NullLiteral() {
        super(null);
    }
}
