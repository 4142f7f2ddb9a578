/*
 * A single-method interface, so a lambda can supply the parsing for each item.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// Reads one item of a comma-separated list from the tokens.
public interface ItemParser {
    Object parse(List tokens);
}
