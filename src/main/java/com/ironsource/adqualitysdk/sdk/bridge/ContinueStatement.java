/*
 * Evaluation has no side effect: the result carries a null value and only the continue flag,
 * leaving the enclosing loop to act on it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Goes on with the next round of the loop it stands in: its result is marked as a continue.
public final class ContinueStatement extends Expression {

    @Override
    public final String toString() {
        // Gives the statement's fixed source text.
        return StringFog.decrypt("", "");
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        ParseResult result = new ParseResult(null);
        result.isContinue = true;
        return result;
    }
}
