/*
 * Turns callback values into a script call's arguments, each one a ParseResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

// Makes a script call's arguments from a callback's values.
public final class ArgumentFactory {
    // Each slot names by index the callback value it takes; other slots are passed as they are.
    // Without slots, every value is passed in order.
    public static ArrayList create(ArgumentFactory factory, List slots, Object... values) {
        ArrayList args = new ArrayList();
        if (slots == null) {
            for (Object value : values) {
                args.add(factory.wrap(value));
            }
            return args;
        }
        for (Object slot : slots) {
            // A Number slot is an index, truncated by intValue: slots [1, x] with values (a, b)
            // give [b, x]. An index past the end of values throws ArrayIndexOutOfBoundsException.
            args.add(factory.wrap(slot instanceof Number ? values[((Number) slot).intValue()] : slot));
        }
        return args;
    }

    public final ParseResult wrap(Object value) {
        // A value that is already a ParseResult is kept as it is, not nested.
        return value instanceof ParseResult ? (ParseResult) value : new ParseResult(value);
    }
}
