/*
 * Evaluation has no side effect: the result carries a null value and only the break flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Ends the loop it stands in: its result is marked as a break, which the blocks pass up to the loop.
public final class BreakStatement extends Expression {

    @Override
    public final String toString() {
        // Gives the statement's fixed source text.
        return StringFog.decrypt("", "");
    }

    @Override
    public final ParseResult doEvaluate(ParseState state, ParseInput input) {
        ParseResult result = new ParseResult(null);
        result.isBreak = true;
        return result;
    }
}
