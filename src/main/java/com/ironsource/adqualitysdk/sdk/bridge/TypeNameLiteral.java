/*
 * Stores the type name as its value. On evaluation it asks the input's dispatcher to find the
 * class of that name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A type name (int, long, ...) in a call's type list: it evaluates to the class it names.
public final class TypeNameLiteral extends ValueLiteral {

    public TypeNameLiteral(String name) {
        super(name);
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        return new ParseResult(input.dispatcher.findClass((String) value, true));
    }
}
